// Stand-in for Minecraft's class_7924 (Registries): keys of the registries the mod uses.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29180(new class_2960("entity_type"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(new class_2960("item"));
    public static final class_5321<class_2378<class_1320>> field_41251 = class_5321.method_29180(new class_2960("attribute"));
    public static final class_5321<class_2378<class_1291>> field_41208 = class_5321.method_29180(new class_2960("mob_effect"));
    public static final class_5321<class_2378<class_3414>> field_41225 = class_5321.method_29180(new class_2960("sound_event"));
    public static final class_5321<class_2378<class_2396<?>>> field_41210 = class_5321.method_29180(new class_2960("particle_type"));
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(new class_2960("block"));
}
