// Stand-in for Minecraft's class_1313 (MoverType).
package net.minecraft;

public enum class_1313 {
    field_6308
}
