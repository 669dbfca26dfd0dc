// Stand-in for Minecraft's class_4608 (OverlayTexture): the packed no-overlay value.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
