// Stand-in for Minecraft's class_742 (AbstractClientPlayer): the default skin.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(class_638 level) {
        super(level);
    }

    /**
     * Always the wide Steve skin; Minecraft gives the player's own skin or a default picked from
     * the UUID.
     */
    public class_2960 method_3117() {
        return new class_2960("minecraft", "textures/entity/player/wide/steve.png");
    }
}
