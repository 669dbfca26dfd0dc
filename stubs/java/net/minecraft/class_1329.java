// Stand-in for Minecraft's class_1329 (RangedAttribute): an attribute whose values are clamped to min..max.
package net.minecraft;

public class class_1329 extends class_1320 {
    private final double min;
    private final double max;

    /**
     * No range checks here, unlike the game, which throws when min exceeds max.
     */
    public class_1329(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        this.min = min;
        this.max = max;
    }

    @Override
    public double method_6165(double value) {
        return Double.isNaN(value) ? this.min : Math.max(this.min, Math.min(this.max, value));
    }
}
