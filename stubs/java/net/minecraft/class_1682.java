// Stand-in for Minecraft's class_1682 (ThrowableProjectile): flies by its motion with drag and gravity, hits the first living entity on its path.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 level) {
        super(type, level);
    }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 shooter, class_1937 level) {
        this(type, level);
        this.method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
        this.method_7432(shooter);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 from = this.method_19538(), motion = this.method_18798(), to = from.method_1019(motion);
        class_1309 hit = null;
        double best = Double.MAX_VALUE;
        // The game also stops at blocks and can hit non-living entities; it skips the owner only
        // until the projectile has left the owner's box.
        for (class_1309 e : this.method_37908().method_18467(class_1309.class, this.method_5829().method_1014(motion.method_1033() + 1.0))) {
            if (e != this.method_24921() && e.method_5805()) {
                class_243 at = e.method_5829().method_1014(0.3).method_992(from, to).orElse(null);
                if (at != null && from.method_1025(at) < best) {
                    best = from.method_1025(at);
                    hit = e;
                }
            }
        }
        if (hit != null) {
            this.method_7454(new class_3966(hit));
        }
        motion = motion.method_1021(0.99);
        this.method_18800(motion.field_1352, motion.field_1351 - (this.method_5740() ? 0 : 0.03), motion.field_1350);
        this.method_5814(to.field_1352, to.field_1351, to.field_1350);
    }
}
