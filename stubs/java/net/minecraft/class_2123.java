// Stand-in for Minecraft's class_2123 (PlayerHurtEntityTrigger): no advancements, so it does nothing.
package net.minecraft;

public class class_2123 {
    public void method_9097(class_3222 player, class_1297 target, class_1282 source, float dealt, float taken, boolean blocked) {
    }
}
