// Stand-in for Minecraft's class_3244 (ServerGamePacketListenerImpl): only named in network receiver signatures.
package net.minecraft;

public class class_3244 {
}
