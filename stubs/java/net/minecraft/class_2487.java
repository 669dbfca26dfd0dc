// Stand-in for Minecraft's class_2487 (CompoundTag): named numbers, strings and nested tags.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        this.tags.put(key, value);
    }

    public int method_10550(String key) {
        return this.tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_10548(String key, float value) {
        this.tags.put(key, value);
    }

    public float method_10583(String key) {
        return this.tags.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    public void method_10549(String key, double value) {
        this.tags.put(key, value);
    }

    public double method_10574(String key) {
        return this.tags.get(key) instanceof Number n ? n.doubleValue() : 0.0;
    }

    // Saved as a byte, like the game.
    public void method_10556(String key, boolean value) {
        this.tags.put(key, (byte) (value ? 1 : 0));
    }

    public boolean method_10577(String key) {
        return this.tags.get(key) instanceof Number n && n.byteValue() != 0;
    }

    public void method_10582(String key, String value) {
        this.tags.put(key, value);
    }

    public String method_10558(String key) {
        return this.tags.get(key) instanceof String s ? s : "";
    }

    public boolean method_10545(String key) {
        return this.tags.containsKey(key);
    }

    // Type ids as in the game: 1 byte, 3 int, 5 float, 8 string, 10 compound, 99 any number.
    public boolean method_10573(String key, int type) {
        Object v = this.tags.get(key);
        // A Double stored by method_10549 gets id 0 here, so asking for type 6 is false, unlike
        // the game; type 99 still matches it.
        int id = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Float ? 5 : v instanceof String ? 8 : v instanceof class_2487 ? 10 : 0;
        return id == type || type == 99 && v instanceof Number;
    }

    public boolean method_33133() {
        return this.tags.isEmpty();
    }

    public class_2487 method_10543() {
        class_2487 copy = new class_2487();
        this.tags.forEach((k, v) -> copy.tags.put(k, v instanceof class_2487 t ? t.method_10543() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && this.tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }
}
