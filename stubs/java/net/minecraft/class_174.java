// Stand-in for Minecraft's class_174 (CriteriaTriggers): the two hurt triggers the mod fires; no advancements here.
package net.minecraft;

public class class_174 {
    public static final class_2115 field_1209 = new class_2115();
    public static final class_2123 field_1199 = new class_2123();
}
