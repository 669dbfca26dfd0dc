// Stand-in for Minecraft's class_1408 (PathNavigation): straight-line steering toward an entity, no pathfinding.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 target, double speed) {
        this.target = target;
        this.speed = speed;
        // The game returns false when it finds no path to the entity; this stub always returns
        // true.
        return true;
    }

    public void method_6340() {
        this.target = null;
    }

    public boolean method_6357() {
        return this.target == null;
    }

    public void method_6360() {
        if (this.target == null) {
            return;
        }
        if (this.target.method_31481()) {
            this.method_6340();
            return;
        }
        double dx = this.target.method_23317() - this.mob.method_23317(), dz = this.target.method_23321() - this.mob.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist > (this.mob.method_17681() + this.target.method_17681()) / 2 + 0.5) {
            double v = this.speed * this.mob.method_26825(class_5134.field_23719) / dist;
            // The game moves the mob through its move control rather than by setting motion
            // directly.
            this.mob.method_18800(dx * v, this.mob.method_18798().field_1351, dz * v);
            this.mob.method_36456((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90);
        }
    }
}
