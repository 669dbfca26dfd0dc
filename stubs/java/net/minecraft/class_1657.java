// Stand-in for Minecraft's class_1657 (Player): inventory, abilities, stats; hand and armour items come from the inventory.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    public final Map<class_2960, Integer> stats = new HashMap<>();

    protected class_1657(class_1937 level) {
        super(class_1299.field_6097, level);
    }

    public static class_5132.class_5133 method_26956() {
        // The game's player attributes also add attack speed and luck; these are absent here.
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1);
    }

    public class_1661 method_31548() {
        return this.inventory;
    }

    public class_1656 method_31549() {
        return this.abilities;
    }

    public void method_7339(class_2960 stat, int amount) {
        this.stats.merge(stat, amount, Integer::sum);
    }

    @Override
    public float method_5751() {
        return 1.62F;
    }

    // As in the game, creative refuses hurt here, not in isInvulnerableTo.
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return !(this.abilities.field_7480 && !source.method_48789(class_8103.field_42242)) && super.method_5643(source, amount);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) {
            return this.inventory.method_7391();
        }
        return this.inventory.method_5438(slot == class_1304.field_6171 ? 40 : 34 + slot.ordinal());
    }

    // A player's position comes from its client: no AI and no physics here, only the inventory tick.
    @Override
    public void method_6007() {
        this.inventory.method_7381();
    }
}
