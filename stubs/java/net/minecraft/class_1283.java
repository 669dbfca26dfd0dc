// Stand-in for Minecraft's class_1283 (CombatTracker): keeps no combat log.
package net.minecraft;

public class class_1283 {
    public class_1283(class_1309 mob) {
    }

    /**
     * Records nothing in this stub; Minecraft logs each hit for the death message.
     */
    public void method_5547(class_1282 source, float damage) {
    }
}
