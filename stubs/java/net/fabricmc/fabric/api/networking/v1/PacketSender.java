// Stand-in for Fabric API's PacketSender: the reply channel handed to receivers (unused here).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
