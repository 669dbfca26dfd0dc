// Stand-in for Minecraft's class_2945 (SynchedEntityData): an entity's tracked values; a change calls the entity's method_5674.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextKey;
    private final class_1297 entity;
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public class_2945(class_1297 entity) {
        this.entity = entity;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943<T> serializer) {
        // One global counter here; the game numbers ids per entity class, continuing from its
        // superclass's ids.
        return new class_2940<>(nextKey++, serializer);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        this.values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) this.values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!value.equals(this.values.put(key, value))) {
            this.entity.method_5674(key);
        }
    }
}
