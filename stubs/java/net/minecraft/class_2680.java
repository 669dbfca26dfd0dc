// Stand-in for Minecraft's class_2680 (BlockState): the block it is a state of.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return this.block;
    }

    public boolean method_26215() {
        // The game also counts cave air and void air as air.
        return this.block == class_2246.field_10124;
    }
}
