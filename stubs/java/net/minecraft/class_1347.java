// Stand-in for Minecraft's class_1347 (FloatGoal): swims up in liquid; the stand-in has no liquids, so it never runs.
package net.minecraft;

public class class_1347 extends class_1352 {
    /**
     * No flag is taken here; the game's goal claims the jump flag.
     */
    public class_1347(class_1308 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
