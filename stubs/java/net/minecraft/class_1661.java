// Stand-in for Minecraft's class_1661 (Inventory): 36 main slots (0-8 hotbar), 4 armour (36-39), offhand (40).
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1657 player;
    private final class_1799[] items = new class_1799[41];
    public int field_7545;

    public class_1661(class_1657 player) {
        this.player = player;
        Arrays.fill(this.items, class_1799.field_8037);
    }

    public int method_5439() {
        return this.items.length;
    }

    public class_1799 method_5438(int slot) {
        return this.items[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        this.items[slot] = stack;
    }

    public class_1799 method_7391() {
        return this.field_7545 < 9 ? this.items[this.field_7545] : class_1799.field_8037;
    }

    public void method_7381() {
        for (int i = 0; i < this.items.length; i++) {
            if (!this.items[i].method_7960()) {
                // The game passes each stack's index within its own section (main, armour,
                // offhand); this stub passes the flat 0-40 index.
                this.items[i].method_7917(this.player.method_37908(), this.player, i, i == this.field_7545);
            }
        }
    }
}
