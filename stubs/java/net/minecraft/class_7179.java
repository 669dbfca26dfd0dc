// Stand-in for Minecraft's class_7179 (AnimationChannel): a target (position, rotation, scale) and its keyframes, with the interpolations.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7182 comp_595, class_7186... comp_596) {
    public interface class_7182 {
        void apply(class_630 part, Vector3f v);
    }

    public static class class_7183 {
        public static final class_7182 field_37886 = class_630::method_41920;
        public static final class_7182 field_37887 = class_630::method_41922;
        public static final class_7182 field_37888 = class_630::method_41924;
    }

    @FunctionalInterface
    public interface class_7180 {
        Vector3f apply(Vector3f dest, float alpha, class_7186[] keyframes, int current, int target, float scale);
    }

    public static class class_7181 {
        public static final class_7180 field_37884 = (dest, alpha, frames, current, target, scale) ->
                frames[current].comp_601().lerp(frames[target].comp_601(), alpha, dest).mul(scale);
        public static final class_7180 field_37885 = (dest, alpha, frames, current, target, scale) -> {
            Vector3f p0 = frames[Math.max(0, current - 1)].comp_601(), p1 = frames[current].comp_601();
            Vector3f p2 = frames[target].comp_601(), p3 = frames[Math.min(frames.length - 1, target + 1)].comp_601();
            return dest.set(spline(alpha, p0.x(), p1.x(), p2.x(), p3.x()), spline(alpha, p0.y(), p1.y(), p2.y(), p3.y()),
                    spline(alpha, p0.z(), p1.z(), p2.z(), p3.z())).mul(scale);
        };

        // Catmull-Rom spline between b and c, with a and d as the neighbours.
        private static float spline(float t, float a, float b, float c, float d) {
            return 0.5F * (2 * b + (c - a) * t + (2 * a - 5 * b + 4 * c - d) * t * t + (3 * b - a - 3 * c + d) * t * t * t);
        }
    }
}
