// Stand-in for Minecraft's class_238 (AABB): axis-aligned box with inflate, size, intersection and clip.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_1323 = Math.min(x1, x2);
        this.field_1322 = Math.min(y1, y2);
        this.field_1321 = Math.min(z1, z2);
        this.field_1320 = Math.max(x1, x2);
        this.field_1325 = Math.max(y1, y2);
        this.field_1324 = Math.max(z1, z2);
    }

    public class_238 method_1014(double d) {
        return new class_238(this.field_1323 - d, this.field_1322 - d, this.field_1321 - d, this.field_1320 + d, this.field_1325 + d, this.field_1324 + d);
    }

    public double method_995() {
        return (this.field_1320 - this.field_1323 + this.field_1325 - this.field_1322 + this.field_1324 - this.field_1321) / 3.0;
    }

    public boolean method_994(class_238 o) {
        return this.field_1323 < o.field_1320 && this.field_1320 > o.field_1323 && this.field_1322 < o.field_1325
                && this.field_1325 > o.field_1322 && this.field_1321 < o.field_1324 && this.field_1324 > o.field_1321;
    }

    // Slab test: the first point where the segment from -> to enters the box; empty when it starts inside or misses.
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] o = {from.field_1352, from.field_1351, from.field_1350};
        double[] d = {to.field_1352 - o[0], to.field_1351 - o[1], to.field_1350 - o[2]};
        double[] lo = {this.field_1323, this.field_1322, this.field_1321}, hi = {this.field_1320, this.field_1325, this.field_1324};
        double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-7) {
                if (o[i] < lo[i] || o[i] > hi[i]) return Optional.empty();
            } else {
                double a = (lo[i] - o[i]) / d[i], b = (hi[i] - o[i]) / d[i];
                enter = Math.max(enter, Math.min(a, b));
                exit = Math.min(exit, Math.max(a, b));
            }
        }
        if (enter > exit || enter < 0 || enter > 1) return Optional.empty();
        return Optional.of(from.method_1019(new class_243(d[0], d[1], d[2]).method_1021(enter)));
    }
}
