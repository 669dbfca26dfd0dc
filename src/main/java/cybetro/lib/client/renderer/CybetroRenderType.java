/*
 * Static factories that turn a texture location into a named render type for trail and glow
 * drawing. Each method builds a composite state from chained shard setters. That state starts from
 * a texture shard for the given location, with both of its flags false. The method then passes the
 * state to class_1921.method_24049 together with a name, vertex settings and a buffer size.
 * Nothing is cached here, so each call builds a new render type object.
 */
package cybetro.lib.client.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4668;

public class CybetroRenderType {

    public static class_1921 getTrailEffect(class_2960 location) {
        // Differs from the two glow types in its 1536 buffer size, its shader shard
        // class_1921.field_29405, the extra method_23610 and method_23608 shards, and a true final
        // flag.
        return class_1921.method_24049("cybetro:new_trail_effect", class_290.field_1580, class_293.class_5596.field_27382, 1536, true, true, class_1921.class_4688.method_23598()
                .method_34578(class_1921.field_29405)
                .method_34577(new class_4668.class_4683(location, false, false))
                .method_23615(class_1921.field_21370)
                .method_23610(class_1921.field_25643)
                .method_23603(class_1921.field_21345)
                .method_23608(class_1921.field_21383)
                .method_23611(class_1921.field_21385)
                .method_23616(class_4668.field_21349)
                .method_23617(true));
    }

    public static class_1921 getGlowingEffect(class_2960 location) {
        class_1921.class_4688 compositeState = class_1921.class_4688.method_23598()
                .method_34577(new class_4668.class_4683(location, false, false))
                .method_34578(class_4668.field_29409)
                .method_23615(class_4668.field_21370)
                .method_23611(class_4668.field_21385)
                .method_23616(class_4668.field_21350)
                .method_23603(class_4668.field_21345)
                .method_23617(false);
        return class_1921.method_24049("cybetro:glow_effect", class_290.field_1580, class_293.class_5596.field_27382, 256, true, true, compositeState);
    }

    /**
     * Builds exactly the same composite state as getGlowingEffect; only the name passed to
     * method_24049 differs.
     */
    public static class_1921 getEntityGlowEffect(class_2960 location) {
        class_1921.class_4688 multistate = class_1921.class_4688.method_23598()
                .method_34577(new class_4668.class_4683(location, false, false))
                .method_34578(class_4668.field_29409)
                .method_23615(class_4668.field_21370)
                .method_23611(class_4668.field_21385)
                .method_23616(class_4668.field_21350)
                .method_23603(class_4668.field_21345)
                .method_23617(false);
        return class_1921.method_24049("cybetro:entity_glow", class_290.field_1580, class_293.class_5596.field_27382, 256, true, true, multistate);
    }

}
