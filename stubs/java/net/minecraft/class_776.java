// Stand-in for Minecraft's class_776 (BlockRenderDispatcher): draws a block as a unit cube and keeps the states drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_776 {
    private static final class_630.class_628 CUBE = new class_630.class_628(0, 0, 0, 0, 0, 16, 16, 16, 0, 64, 64);
    public final List<class_2680> drawn = new ArrayList<>();

    /**
     * Draws a plain cube whatever the block's model, unlike Minecraft, and records each state
     * drawn.
     */
    public void method_3353(class_2680 state, class_4587 stack, class_4597 buffers, int light, int overlay) {
        this.drawn.add(state);
        CUBE.render(stack.method_23760(), buffers.getBuffer(class_1921.method_23577()), light, overlay, 1, 1, 1, 1);
    }
}
