// Stand-in for Minecraft's class_1324 (AttributeInstance): base value plus modifiers, combined in the game's order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final class_1320 attribute;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_1320 attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.method_26837();
    }

    public void method_6192(double value) {
        this.baseValue = value;
    }

    public void method_26835(class_1322 modifier) {
        // A repeated id replaces the old modifier in this stub; the game throws
        // IllegalArgumentException instead.
        this.modifiers.put(modifier.method_6189(), modifier);
    }

    public void method_6200(UUID id) {
        this.modifiers.remove(id);
    }

    // Additions to the base, then multiples of that sum, then multiples of the running total.
    public double method_6194() {
        double base = this.baseValue;
        for (class_1322 m : this.modifiers.values()) {
            if (m.method_6182() == class_1322.class_1323.field_6328) base += m.method_6186();
        }
        double value = base;
        for (class_1322 m : this.modifiers.values()) {
            if (m.method_6182() == class_1322.class_1323.field_6330) value += base * m.method_6186();
        }
        for (class_1322 m : this.modifiers.values()) {
            if (m.method_6182() == class_1322.class_1323.field_6331) value *= 1.0 + m.method_6186();
        }
        return this.attribute.method_6165(value);
    }
}
