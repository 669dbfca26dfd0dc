// Stand-in for Minecraft's class_327 (Font): fixed 6-pixel glyphs.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
