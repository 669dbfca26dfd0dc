// Stand-in for Minecraft's class_1306 (HumanoidArm): left and right.
package net.minecraft;

public enum class_1306 {
    field_6182, field_6183
}
