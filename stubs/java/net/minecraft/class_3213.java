// Stand-in for Minecraft's class_3213 (ServerBossEvent): the players who see the bar.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_3213 extends class_1259 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 overlay) {
        super(name, color, overlay);
    }

    /**
     * Only records the player; the game also sends it a visible bar.
     */
    public void method_14088(class_3222 player) {
        if (!this.players.contains(player)) {
            this.players.add(player);
        }
    }

    public void method_14089(class_3222 player) {
        this.players.remove(player);
    }

    public Collection<class_3222> method_14092() {
        return List.copyOf(this.players);
    }
}
