// Stand-in for Minecraft's class_1923 (ChunkPos).
package net.minecraft;

public record class_1923(int field_9181, int field_9180) {
}
