// Stand-in for Minecraft's class_1400 (NearestAttackableTargetGoal): now and then targets the nearest entity of a class within follow range (no sight check).
package net.minecraft;

import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetType;
    private class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (this.mob.method_6051().method_43048(10) != 0) {
            return false;
        }
        double range = this.mob.method_26825(class_5134.field_23717);
        this.found = null;
        // For non-player classes the game's search box reaches only 4 blocks up and down, not the
        // full range.
        for (T e : this.mob.method_37908().method_18467(this.targetType, this.mob.method_5829().method_1014(range))) {
            boolean immune = e instanceof class_1657 player && player.method_31549().field_7480;
            if (e != this.mob && e.method_5805() && !immune && e.method_5858(this.mob) <= range * range && (this.found == null || e.method_5858(this.mob) < this.found.method_5858(this.mob))) {
                this.found = e;
            }
        }
        return this.found != null;
    }

    @Override
    public boolean method_6266() {
        // The game also drops a target that moves beyond follow range; here only death ends it.
        return this.mob.method_5968() != null && this.mob.method_5968().method_5805();
    }

    @Override
    public void method_6269() {
        this.mob.method_5980(this.found);
    }

    @Override
    public void method_6270() {
        this.mob.method_5980(null);
    }
}
