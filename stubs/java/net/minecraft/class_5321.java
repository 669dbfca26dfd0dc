// Stand-in for Minecraft's class_5321 (ResourceKey): the registry's id and the entry's id.
package net.minecraft;

public record class_5321<T>(class_2960 method_41185, class_2960 method_29177) {
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return new class_5321<>(new class_2960("root"), location);
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 location) {
        return new class_5321<>(registryKey.method_29177, location);
    }
}
