// Stand-in for Minecraft's class_2248 (Block): a block with its one default state.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2680 method_9564() {
        return this.defaultState;
    }
}
