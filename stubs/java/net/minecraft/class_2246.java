// Stand-in for Minecraft's class_2246 (Blocks): air, stone and sand (not registered).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10340 = new class_2248();
    public static final class_2248 field_10102 = new class_2248();
}
