// Stand-in for Minecraft's class_2398 (ParticleTypes): the one vanilla particle the mod sends (not registered).
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11205 = new class_2400(false);
}
