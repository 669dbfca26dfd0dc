// Stand-in for Minecraft's class_2602 (ClientGamePacketListener): the client's side of the play packets.
package net.minecraft;

public interface class_2602 {
}
