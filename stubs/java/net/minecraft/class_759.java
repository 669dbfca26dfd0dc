// Stand-in for Minecraft's class_759 (ItemInHandRenderer): the held-item state a mixin reads and writes.
package net.minecraft;

public class class_759 {
    private class_1799 field_4047;
    private float field_4043, field_4053;
    private final class_310 field_4050;

    public class_759(class_310 minecraft) {
        this.field_4050 = minecraft;
    }
}
