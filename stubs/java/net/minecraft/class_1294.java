// Stand-in for Minecraft's class_1294 (MobEffects): the two vanilla effects the mod names.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5909 = new class_1291(class_4081.field_18272, 5926017);
    public static final class_1291 field_5918 = new class_1291(class_4081.field_18271, 14981690);
}
