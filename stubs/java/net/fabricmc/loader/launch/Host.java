// Stand-in host: launches the mod once, then builds a world of one server and one client player and ticks it.
package net.fabricmc.loader.launch;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Host {
    public final class_3218 serverLevel = new class_3218();
    public final class_638 clientLevel = new class_638();
    public final class_3222 serverPlayer = new class_3222(this.serverLevel);
    public final class_746 clientPlayer = new class_746(this.clientLevel);
    private final Map<Integer, class_1799> sent = new HashMap<>();

    private Host() {
        this.serverLevel.method_8649(this.serverPlayer);
        // The client knows its player by the id the server gave it.
        this.clientPlayer.method_5838(this.serverPlayer.method_5628());
        this.clientLevel.method_8649(this.clientPlayer);
        class_310 client = class_310.method_1551();
        client.field_1724 = this.clientPlayer;
        client.field_1687 = this.clientLevel;
        // Tasks handed on for an earlier world are gone with its connection.
        client.dropTasks();
        ServerPlayNetworking.pairedPlayer = this.serverPlayer;
    }

    public static Host start() {
        Launcher.launch();
        return new Host();
    }

    public void tick() {
        this.serverLevel.tick();
        // As the game does, a slot is sent to the client only when its server stack changed since it was last sent.
        class_1661 from = this.serverPlayer.method_31548();
        class_1661 to = this.clientPlayer.method_31548();
        for (int slot = 0; slot < from.method_5439(); slot++) {
            class_1799 stack = from.method_5438(slot);
            if (!same(stack, this.sent.get(slot))) {
                this.sent.put(slot, stack.method_7972());
                to.method_5447(slot, stack.method_7972());
            }
        }
        class_310.method_1551().runTasks();
        this.clientLevel.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    private static boolean same(class_1799 a, class_1799 b) {
        return b != null && a.method_7909() == b.method_7909() && a.method_7947() == b.method_7947() && Objects.equals(a.method_7969(), b.method_7969());
    }
}
