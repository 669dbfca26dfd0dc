// Stand-in for Minecraft's class_3218 (ServerLevel): server players, chunk source, particles sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    private final List<class_3222> players = new ArrayList<>();
    private final class_3215 chunkSource = new class_3215(this);
    public final List<class_2394> sentParticles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    // A server player joins the player list; it and the other entities start seeing each other.
    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        if (entity instanceof class_3222 player) {
            this.players.add(player);
            this.entities().stream().filter(e -> e != player).forEach(e -> e.method_5837(player));
        } else {
            this.players.forEach(entity::method_5837);
        }
        return true;
    }

    @Override
    protected void removed(class_1297 entity) {
        if (entity instanceof class_3222 player) {
            this.players.remove(player);
            this.entities().forEach(e -> e.method_5742(player));
        } else {
            this.players.forEach(entity::method_5742);
        }
    }

    public List<class_3222> method_18456() {
        return this.players;
    }

    public class_3215 method_14178() {
        return this.chunkSource;
    }

    /**
     * Records the particle count times and returns count; the game sends one packet per nearby
     * player and returns how many players received it.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) {
            this.sentParticles.add(particle);
        }
        return count;
    }
}
