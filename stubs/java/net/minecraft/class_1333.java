// Stand-in for Minecraft's class_1333 (LookControl): turns the mob's yaw, head yaw and pitch toward a wanted entity.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    private class_1297 wanted;
    private float yMax, xMax;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6226(class_1297 entity, float yMax, float xMax) {
        this.wanted = entity;
        this.yMax = yMax;
        this.xMax = xMax;
    }

    public void method_6231() {
        if (this.wanted == null) {
            return;
        }
        double y = this.wanted instanceof class_1309 living ? living.method_23320() : (this.wanted.method_5829().field_1322 + this.wanted.method_5829().field_1325) / 2;
        double dx = this.wanted.method_23317() - this.mob.method_23317(), dy = y - this.mob.method_23320(), dz = this.wanted.method_23321() - this.mob.method_23321();
        float yaw = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
        float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI);
        float head = turn(this.mob.method_5791(), yaw, this.yMax);
        // Unlike the game, where this control turns only the head and leaves body yaw to the body
        // rotation control, this stub sets body yaw to the new head yaw as well.
        this.mob.method_5847(head);
        this.mob.method_36456(head);
        this.mob.method_36457(turn(this.mob.method_36455(), pitch, this.xMax));
        // The game keeps looking for two ticks after each request; this stub forgets the request
        // after one tick.
        this.wanted = null;
    }

    private static float turn(float from, float to, float max) {
        float d = ((to - from) % 360 + 540) % 360 - 180;
        return from + Math.max(-max, Math.min(max, d));
    }
}
