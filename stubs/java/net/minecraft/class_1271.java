// Stand-in for Minecraft's class_1271 (InteractionResultHolder): a result and the object it concerns.
package net.minecraft;

public record class_1271<T>(class_1269 method_5467, T method_5466) {
    public static <T> class_1271<T> method_22428(T object) {
        return new class_1271<>(class_1269.field_21466, object);
    }

    public static <T> class_1271<T> method_22430(T object) {
        return new class_1271<>(class_1269.field_5811, object);
    }
}
