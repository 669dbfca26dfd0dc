// Stand-in for Minecraft's class_243 (Vec3): immutable double vector with the maths the mod uses.
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public class_243 method_1020(class_243 v) {
        return this.method_1023(v.field_1352, v.field_1351, v.field_1350);
    }

    public class_243 method_1023(double x, double y, double z) {
        return this.method_1031(-x, -y, -z);
    }

    public class_243 method_1019(class_243 v) {
        return this.method_1031(v.field_1352, v.field_1351, v.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z);
    }

    public class_243 method_1021(double f) {
        return this.method_18805(f, f, f);
    }

    public class_243 method_18805(double x, double y, double z) {
        return new class_243(this.field_1352 * x, this.field_1351 * y, this.field_1350 * z);
    }

    public class_243 method_1029() {
        double l = this.method_1033();
        return l < 1.0E-4 ? field_1353 : new class_243(this.field_1352 / l, this.field_1351 / l, this.field_1350 / l);
    }

    public double method_1025(class_243 v) {
        double x = v.field_1352 - this.field_1352, y = v.field_1351 - this.field_1351, z = v.field_1350 - this.field_1350;
        return x * x + y * y + z * z;
    }

    public double method_1022(class_243 v) {
        return Math.sqrt(this.method_1025(v));
    }

    public double method_1033() {
        return Math.sqrt(this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350);
    }

    /**
     * Uses exact Math.cos and Math.sin, where the game uses its table-based Mth functions, so
     * results can differ slightly.
     */
    public class_243 method_1024(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new class_243(this.field_1352 * c + this.field_1350 * s, this.field_1351, this.field_1350 * c - this.field_1352 * s);
    }

    public double method_10216() {
        return this.field_1352;
    }

    public double method_10214() {
        return this.field_1351;
    }

    public double method_10215() {
        return this.field_1350;
    }

    @Override
    public boolean equals(Object o) {
        // Compares with ==, so 0.0 equals -0.0 and NaN never equals itself, unlike the game, which
        // compares each component with Double.compare.
        return o instanceof class_243 v && v.field_1352 == this.field_1352 && v.field_1351 == this.field_1351 && v.field_1350 == this.field_1350;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.field_1352, this.field_1351, this.field_1350);
    }
}
