// Stand-in for Minecraft's class_2248 (Block): a block with its one default state, and the raw ids of the states made.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
    // Every block is registered as it is made (class_2246), so this lists the states of every registered block.
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    private final class_2680 defaultState = new class_2680(this);

    public class_2248() {
        STATE_IDS.add(this.defaultState);
    }

    public class_2680 method_9564() {
        return this.defaultState;
    }

    public static int method_9507(class_2680 state) {
        return STATE_IDS.indexOf(state);
    }

    public static class_2680 method_9531(int id) {
        // An unknown id throws here; the game gives air instead.
        return STATE_IDS.get(id);
    }
}
