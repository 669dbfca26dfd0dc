// Stand-in for Minecraft's class_2115 (EntityHurtPlayerTrigger): no advancements, so it does nothing.
package net.minecraft;

public class class_2115 {
    public void method_22467(class_3222 player, class_1282 source, float dealt, float taken, boolean blocked) {
    }
}
