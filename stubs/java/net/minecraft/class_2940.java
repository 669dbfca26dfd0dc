// Stand-in for Minecraft's class_2940 (EntityDataAccessor): a tracked data key, equal by id.
package net.minecraft;

public record class_2940<T>(int id, class_2943<T> serializer) {
}
