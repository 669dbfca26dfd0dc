// Stand-in for Minecraft's class_2378 (Registry): entries by id in insertion order, ids by entry.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> byValue = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Registration succeeds at any time here, while the game's registries refuse new entries once
     * frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id + " in " + registry.key.method_29177());
        }
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public T method_10223(class_2960 id) {
        return this.byId.get(id);
    }

    public class_2960 method_10221(T value) {
        return this.byValue.get(value);
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return this.key;
    }

    public class_6880<T> method_40290(class_5321<T> entryKey) {
        T value = this.byId.get(entryKey.method_29177());
        if (value == null) {
            throw new NoSuchElementException("Missing key in " + this.key.method_29177() + ": " + entryKey.method_29177());
        }
        return () -> value;
    }

    public Set<class_2960> method_10235() {
        return this.byId.keySet();
    }
}
