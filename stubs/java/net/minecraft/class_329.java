// Stand-in for Minecraft's class_329 (Gui): holds the client; a mixin target.
package net.minecraft;

public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 minecraft) {
        this.field_2035 = minecraft;
    }
}
