// Stand-in for Minecraft's class_1399 (HurtByTargetGoal): targets the mob's last attacker.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
    private final class_1308 mob;
    private int lastTimestamp = -1;

    public class_1399(class_1314 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = this.mob.method_6065();
        // Before starting, the game also tests the attacker against the mob's targeting conditions
        // and any ignored attacker classes; this stub checks only liveness and a new hurt
        // timestamp.
        return attacker != null && attacker.method_5805() && this.mob.method_6117() != this.lastTimestamp;
    }

    @Override
    public boolean method_6266() {
        return this.mob.method_5968() != null && this.mob.method_5968().method_5805();
    }

    @Override
    public void method_6269() {
        this.mob.method_5980(this.mob.method_6065());
        this.lastTimestamp = this.mob.method_6117();
    }

    @Override
    public void method_6270() {
        this.mob.method_5980(null);
    }
}
