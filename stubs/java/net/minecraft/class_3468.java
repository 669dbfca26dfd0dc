// Stand-in for Minecraft's class_3468 (Stats): the two custom stat ids the mod awards.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15408 = new class_2960("damage_dealt_absorbed");
    public static final class_2960 field_15380 = new class_2960("damage_blocked_by_shield");
}
