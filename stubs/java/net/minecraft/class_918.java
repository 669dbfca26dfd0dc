// Stand-in for Minecraft's class_918 (ItemRenderer): holds the client; a mixin target.
package net.minecraft;

public class class_918 {
    private final class_310 field_42073;

    public class_918(class_310 minecraft) {
        this.field_42073 = minecraft;
    }
}
