// Stand-in for Minecraft's class_5605 (CubeDeformation): how far a cube grows on each side.
package net.minecraft;

public record class_5605(float grow) {
}
