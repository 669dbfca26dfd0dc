// Stand-in for Fabric API's ServerPlayNetworking: server receivers; a send to the paired player reaches the local client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new LinkedHashMap<>();
    public static final MinecraftServer SERVER = new MinecraftServer();
    // Set by the host: the server player whose connection is the local client.
    public static class_3222 pairedPlayer;

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        RECEIVERS.put(id, handler);
    }

    public static void send(class_3222 player, class_2960 id, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler handler = ClientPlayNetworking.RECEIVERS.get(id);
        // Other players get nothing. The client receiver runs at once, with null handler and
        // sender.
        if (player == pairedPlayer && handler != null) {
            handler.receive(class_310.method_1551(), null, buf.copy(), null);
        }
    }

    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
