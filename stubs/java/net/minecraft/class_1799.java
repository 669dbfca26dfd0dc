// Stand-in for Minecraft's class_1799 (ItemStack): item, count and tag.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    // An empty stack has no item (the game answers air).
    public class_1792 method_7909() {
        return this.method_7960() ? null : this.item;
    }

    public int method_7947() {
        return this.method_7960() ? 0 : this.count;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public boolean method_7960() {
        return this == field_8037 || this.item == null || this.count <= 0;
    }

    public class_2487 method_7969() {
        return this.tag;
    }

    public class_2487 method_7948() {
        if (this.tag == null) {
            this.tag = new class_2487();
        }
        return this.tag;
    }

    public class_1799 method_7972() {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(this.item, this.count);
        copy.tag = this.tag == null ? null : this.tag.method_10543();
        return copy;
    }

    public int method_7935() {
        // For an empty stack the game asks air, which answers 0; this stub asks its stored item,
        // which is null for the shared empty stack.
        return this.item.method_7881(this);
    }

    public void method_7917(class_1937 level, class_1297 entity, int slot, boolean selected) {
        if (!this.method_7960()) {
            this.item.method_7888(this, level, entity, slot, selected);
        }
    }
}
