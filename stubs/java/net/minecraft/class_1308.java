// Stand-in for Minecraft's class_1308 (Mob): goal and target selectors, target, navigation, look control, no-AI flag.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected final class_1408 field_6189 = new class_1408(this);
    protected final class_1333 field_6206 = new class_1333(this);
    private class_1309 target;
    private boolean noAi;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 level) {
        super(type, level);
        this.method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23722);
    }

    protected void method_5959() {
    }

    public class_1309 method_5968() {
        return this.target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1408 method_5942() {
        return this.field_6189;
    }

    public class_1333 method_5988() {
        return this.field_6206;
    }

    public boolean method_5987() {
        return this.noAi;
    }

    public void method_5977(boolean noAi) {
        this.noAi = noAi;
    }

    public void method_24521(class_1657 player, class_1799 attackerItem, class_1799 playerItem) {
    }

    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    @Override
    protected void method_6023() {
        if (!this.noAi) {
            // The game's step also ticks sensing and the move and jump controls, which this stub
            // skips.
            this.field_6185.method_6275();
            this.field_6201.method_6275();
            this.field_6189.method_6360();
            this.field_6206.method_6231();
        }
    }
}
