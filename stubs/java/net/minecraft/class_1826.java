// Stand-in for Minecraft's class_1826 (SpawnEggItem): the entity type it spawns and its two colours.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<?> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public class_1826(class_1299<? extends class_1308> defaultType, int backgroundColor, int highlightColor, class_1792.class_1793 properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public int method_8016(int tintIndex) {
        return tintIndex == 0 ? this.backgroundColor : this.highlightColor;
    }

    /**
     * The tag is ignored here; the game returns the type the tag's entity data names, if any,
     * before the default.
     */
    public class_1299<?> method_8015(class_2487 tag) {
        return this.defaultType;
    }
}
