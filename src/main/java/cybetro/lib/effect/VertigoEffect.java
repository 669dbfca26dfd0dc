/*
 * Status effect that works on every tick it is active. It keeps the entity under a strong
 * class_1294.field_5909 effect and, on the server, sprays five particles in a ring above its head.
 * When the entity is a class_1308, it also drops its path and clears two entity references.
 */
package cybetro.lib.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

import org.jetbrains.annotations.NotNull;

public class VertigoEffect extends class_1291 {

    public VertigoEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5572(@NotNull class_1309 entity, int amplifier) {
        super.method_5572(entity, amplifier);
        // Applied again each tick but only for 20 ticks at amplifier 9 with both flags false, so
        // it runs out about a second after vertigo ends.
        entity.method_6092(new class_1293(class_1294.field_5909, 20, 9, false, false));
        if (entity.method_37908() instanceof class_3218 serverLevel) {
            for (int i = 0; i < 5; i++) {
                // Each point sits 0.25 above eye height, is pushed 0.5 out from the entity's axis,
                // and is turned by a random whole angle from 0 to 359 degrees.
                class_243 pos = new class_243(entity.method_23317(), entity.method_23318() + entity.method_5751() + 0.25, entity.method_23321()).method_1019(new class_243(0.5, 0, 0).method_1024((float) Math.toRadians(entity.method_6051().method_43048(360))));
                serverLevel.method_14199(class_2398.field_11205, pos.method_10216(), pos.method_10214(), pos.method_10215(), 1, 0, 0, 0, 0);
            }
        }
        if (entity instanceof class_1308 mob) {
            mob.method_5942().method_6340();
            mob.method_5980(null);
            mob.method_6015(null);
        }
    }

    /**
     * Returning true for every duration and amplifier makes method_5572 run on every tick.
     */
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

}
