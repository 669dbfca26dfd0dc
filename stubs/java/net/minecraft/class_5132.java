// Stand-in for Minecraft's class_5132 (AttributeSupplier): the base values an entity type's attributes start from.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        public class_5133 method_26867(class_1320 attribute) {
            return this.method_26868(attribute, attribute.method_26837());
        }

        /**
         * The copy stays mutable and the builder stays usable, while Minecraft freezes both after
         * building.
         */
        public class_5132 method_26866() {
            return new class_5132(new LinkedHashMap<>(this.values));
        }
    }
}
