// Stand-in for Minecraft's class_1320 (Attribute): description id, default value, sync flag.
package net.minecraft;

public class class_1320 {
    private final String descriptionId;
    private final double defaultValue;
    private boolean syncable;

    public class_1320(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public class_1320 method_26829(boolean syncable) {
        this.syncable = syncable;
        return this;
    }

    public double method_26837() {
        return this.defaultValue;
    }

    public double method_6165(double value) {
        return value;
    }
}
