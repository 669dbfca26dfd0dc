// Stand-in for Minecraft's class_5135 (DefaultAttributes): attribute suppliers by entity type; the player's is built in.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    private static final Map<class_1299<?>, class_5132> SUPPLIERS = new HashMap<>(Map.of(class_1299.field_6097, class_1657.method_26956().method_26866()));

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        return SUPPLIERS.get(type);
    }

    public static void put(class_1299<? extends class_1309> type, class_5132 supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
