// Stand-in for Minecraft's class_4002 (SpriteSet).
package net.minecraft;

public interface class_4002 {
}
