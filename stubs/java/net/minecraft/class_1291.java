// Stand-in for Minecraft's class_1291 (MobEffect): category, colour and attribute modifiers; ticks do nothing unless overridden.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1291 {
    private final class_4081 category;
    private final int color;
    private final Map<class_1320, class_1322> modifiers = new HashMap<>();

    public class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_1291 method_5566(class_1320 attribute, String uuid, double amount, class_1322.class_1323 operation) {
        this.modifiers.put(attribute, new class_1322(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    // Each modifier with its amount per level times the level (amplifier + 1), in place of the one put before.
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        this.modifiers.forEach((attribute, m) -> {
            class_1324 instance = attributes.method_26842(attribute);
            if (instance != null) {
                instance.method_26835(new class_1322(m.method_6189(), m.name() + " " + amplifier, m.method_6186() * (amplifier + 1), m.method_6182()));
            }
        });
    }

    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        this.modifiers.forEach((attribute, m) -> {
            class_1324 instance = attributes.method_26842(attribute);
            if (instance != null) {
                instance.method_6200(m.method_6189());
            }
        });
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
