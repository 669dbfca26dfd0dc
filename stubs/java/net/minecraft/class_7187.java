// Stand-in for Minecraft's class_7187 (VecHelper): keyframe vectors for position, rotation and scale.
package net.minecraft;

import org.joml.Vector3f;

public class class_7187 {
    public static Vector3f method_41823(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f method_41829(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    public static Vector3f method_41822(double x, double y, double z) {
        return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1));
    }
}
