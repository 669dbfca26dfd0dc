// Stand-in for Minecraft's class_2246 (Blocks): air, stone and sand, registered under their ids.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_10102 = register("sand");

    private static class_2248 register(String id) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), new class_2248());
    }
}
