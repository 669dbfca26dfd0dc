// Stand-in for Minecraft's class_3222 (ServerPlayer).
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 level) {
        super(level);
    }
}
