// Stand-in for Minecraft's class_1259 (BossEvent): name, colour, overlay, progress.
package net.minecraft;

public abstract class class_1259 {
    protected class_2561 field_5777;
    protected float field_5774 = 1.0F;
    protected class_1260 field_5778;
    protected class_1261 field_5779;

    protected class_1259(class_2561 name, class_1260 color, class_1261 overlay) {
        this.field_5777 = name;
        this.field_5778 = color;
        this.field_5779 = overlay;
    }

    public float method_5412() {
        return this.field_5774;
    }

    public void method_5408(float progress) {
        this.field_5774 = progress;
    }

    /**
     * The game's colour enum has seven constants; this stub keeps one.
     */
    public enum class_1260 {
        field_5788
    }

    public enum class_1261 {
        field_5795
    }
}
