// Stand-in for Minecraft's class_3532 (Mth): the clamps, trig, lerps and search the mod uses.
package net.minecraft;

import java.util.function.IntPredicate;

public class class_3532 {
    // Smallest value in min..max for which the predicate holds (max when none does); the predicate must be monotone.
    public static int method_15360(int min, int max, IntPredicate predicate) {
        int lo = min, hi = max;
        while (lo < hi) {
            int mid = lo + (hi - lo) / 2;
            if (predicate.test(mid)) {
                hi = mid;
            } else {
                lo = mid + 1;
            }
        }
        return lo;
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    /**
     * Exact Math.sin and Math.cos; Minecraft's Mth reads both from a lookup table.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
