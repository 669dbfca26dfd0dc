// Stand-in for Minecraft's class_156 (Util): make(Supplier).
package net.minecraft;

import java.util.function.Supplier;

public class class_156 {
    public static <T> T method_656(Supplier<T> supplier) {
        return supplier.get();
    }
}
