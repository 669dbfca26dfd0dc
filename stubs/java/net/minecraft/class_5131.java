// Stand-in for Minecraft's class_5131 (AttributeMap): an entity's attribute instances, made from its supplier on first use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final class_5132 supplier;
    private final Map<class_1320, class_1324> instances = new HashMap<>();

    public class_5131(class_5132 supplier) {
        this.supplier = supplier;
    }

    public class_1324 method_26842(class_1320 attribute) {
        Double base = this.supplier.values.get(attribute);
        // Instances made here never report changes back, while Minecraft's map tracks changed
        // instances for syncing.
        return base == null ? null : this.instances.computeIfAbsent(attribute, a -> {
            class_1324 instance = new class_1324(a);
            instance.method_6192(base);
            return instance;
        });
    }

    public double method_26852(class_1320 attribute) {
        class_1324 instance = this.method_26842(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return instance.method_6194();
    }
}
