// Stand-in for Minecraft's class_8109 (DamageSources): makes sources carrying the tags the game gives each type.
package net.minecraft;

import java.util.Set;

public class class_8109 {
    private static class_1282 source(String id, class_1297 direct, class_1297 causing, class_6862<class_1282>... tags) {
        return new class_1282(id, Set.of(tags), direct, causing);
    }

    public class_1282 method_48812(class_1309 mob) {
        return source("mob", mob, mob);
    }

    public class_1282 method_48800(class_1297 direct, class_1297 owner) {
        return source("thrown", direct, owner, class_8103.field_42247);
    }

    public class_1282 method_48827() {
        return source("fall", null, null, class_8103.field_42250);
    }

    public class_1282 method_48794() {
        return source("inFire", null, null, class_8103.field_42246);
    }

    /**
     * Always plain explosion here; the game picks the player explosion type when both entities are
     * given.
     */
    public class_1282 method_48807(class_1297 direct, class_1297 causing) {
        return source("explosion", direct, causing, class_8103.field_42249);
    }

    public class_1282 method_51847() {
        return source("genericKill", null, null, class_8103.field_42242);
    }
}
