// Stand-in for Minecraft's class_2338 (BlockPos): integer block coordinates, equal by value.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
}
