// Stand-in for Minecraft's class_1676 (Projectile): owner, shooting along a rotation, entity hit hook.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_2596<class_2602> method_18002() {
        // The game puts the owner's id (0 with no owner) in this packet; this stub always sends 0.
        return new class_2604(this, 0);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return this.owner;
    }

    public void method_7485(double x, double y, double z, float velocity, float inaccuracy) {
        class_243 v = new class_243(x, y, z).method_1029().method_1031(this.field_5974.method_43059() * 0.0075 * inaccuracy, this.field_5974.method_43059() * 0.0075 * inaccuracy, this.field_5974.method_43059() * 0.0075 * inaccuracy).method_1021(velocity);
        this.method_18799(v);
        this.method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180 / Math.PI));
        this.method_36457((float) (Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350)) * 180 / Math.PI));
    }

    public void method_24919(class_1297 shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        float r = (float) Math.PI / 180F;
        float x = -class_3532.method_15374(yRot * r) * class_3532.method_15362(xRot * r);
        float y = -class_3532.method_15374((xRot + zRot) * r);
        float z = class_3532.method_15362(yRot * r) * class_3532.method_15362(xRot * r);
        this.method_7485(x, y, z, velocity, inaccuracy);
        class_243 m = shooter.method_18798();
        this.method_18799(this.method_18798().method_1031(m.field_1352, shooter.method_24828() ? 0.0 : m.field_1351, m.field_1350));
    }

    protected void method_7454(class_3966 result) {
    }
}
