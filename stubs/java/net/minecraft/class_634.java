// Stand-in for Minecraft's class_634 (ClientPacketListener).
package net.minecraft;

public class class_634 {
}
