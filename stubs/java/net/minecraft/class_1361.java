// Stand-in for Minecraft's class_1361 (LookAtPlayerGoal): now and then looks at the nearest entity of a class for a while.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> lookAtType;
    private final float range;
    private class_1309 lookAt;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> lookAtType, float range) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.range = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (this.mob.method_6051().method_43057() >= 0.02F) {
            return false;
        }
        this.lookAt = this.mob.method_5968();
        if (this.lookAt == null) {
            // For non-player classes the game widens the search box by the range horizontally but
            // by only 3 blocks vertically; this stub widens it by the range on every axis.
            for (class_1309 e : this.mob.method_37908().method_18467(this.lookAtType, this.mob.method_5829().method_1014(this.range))) {
                if (e != this.mob && e.method_5858(this.mob) <= this.range * this.range && (this.lookAt == null || e.method_5858(this.mob) < this.lookAt.method_5858(this.mob))) {
                    this.lookAt = e;
                }
            }
        }
        return this.lookAt != null;
    }

    @Override
    public boolean method_6266() {
        return this.lookAt.method_5805() && this.lookAt.method_5858(this.mob) <= this.range * this.range && this.lookTime > 0;
    }

    @Override
    public void method_6269() {
        this.lookTime = 40 + this.mob.method_6051().method_43048(40);
    }

    @Override
    public void method_6270() {
        this.lookAt = null;
    }

    @Override
    public void method_6268() {
        this.mob.method_5988().method_6226(this.lookAt, 10.0F, 40.0F);
        this.lookTime--;
    }
}
