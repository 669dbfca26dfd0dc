// Stand-in for Minecraft's class_2596 (Packet): a packet for a listener of type T; nothing is sent over a wire here.
package net.minecraft;

public interface class_2596<T> {
}
