// Stand-in for Minecraft's class_1294 (MobEffects): the two vanilla effects the mod names.
package net.minecraft;

public class class_1294 {
    // Slowness: -15 % movement speed a level, on the total.
    public static final class_1291 field_5909 = new class_1291(class_4081.field_18272, 5926017).method_5566(class_5134.field_23719, "2b8e4f1a-6c3d-4e57-9a0b-5d1c7e3f9a26", -0.15, class_1322.class_1323.field_6331);
    public static final class_1291 field_5918 = new class_1291(class_4081.field_18271, 14981690);
}
