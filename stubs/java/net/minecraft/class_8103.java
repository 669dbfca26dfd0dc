// Stand-in for Minecraft's class_8103 (DamageTypeTags): the damage type tags the mod tests.
package net.minecraft;

public class class_8103 {
    private static final class_5321<class_2378<class_1282>> DAMAGE_TYPE = class_5321.method_29180(new class_2960("damage_type"));
    public static final class_6862<class_1282> field_42242 = tag("bypasses_invulnerability");
    public static final class_6862<class_1282> field_42246 = tag("is_fire");
    public static final class_6862<class_1282> field_42247 = tag("is_projectile");
    public static final class_6862<class_1282> field_42249 = tag("is_explosion");
    public static final class_6862<class_1282> field_42250 = tag("is_fall");
    public static final class_6862<class_1282> field_42252 = tag("is_freezing");
    public static final class_6862<class_1282> field_42969 = tag("bypasses_cooldown");
    public static final class_6862<class_1282> field_42240 = tag("damages_helmet");
    public static final class_6862<class_1282> field_42254 = tag("no_anger");
    public static final class_6862<class_1282> field_42255 = tag("no_impact");

    private static class_6862<class_1282> tag(String name) {
        return class_6862.method_40092(DAMAGE_TYPE, new class_2960(name));
    }
}
