// Stand-in for Minecraft's class_3417 (SoundEvents): the two vanilla sounds the mod plays (not registered).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14688 = class_3414.method_47908(new class_2960("entity.wither.ambient"));
    public static final class_3414 field_14931 = class_3414.method_47908(new class_2960("entity.wither.spawn"));
}
