/*
 * Converts direction vectors into pitch and yaw in degrees, and turns a radius, pitch and yaw back
 * into an offset or an absolute point.
 */
package cybetro.lib.util;

import net.minecraft.class_243;
import net.minecraft.class_3532;

public class MathUtil {
    /**
     * Both two-point forms measure the direction of end minus start.
     */
    public static float positionToPitch(class_243 start, class_243 end) {
        return positionToPitch(end.method_1020(start));
    }

    public static float positionToYaw(class_243 start, class_243 end) {
        return positionToYaw(end.method_1020(start));
    }

    public static float positionToPitch(class_243 vec3) {
        return positionToPitch(vec3.field_1352, vec3.field_1351, vec3.field_1350);
    }

    public static float positionToYaw(class_243 vec3) {
        return positionToYaw(vec3.field_1352, vec3.field_1350);
    }

    public static float positionToPitch(double diffX, double diffY, double diffZ) {
        double diffXZ = Math.sqrt(diffX * diffX + diffZ * diffZ);
        // 57.295776 is 180/π, turning the radian result of method_15349 into degrees. When both
        // inputs are within 1.0E-5 of zero, the result is 0.
        return (float) ((Math.abs(diffY) > 1.0E-5F) | (Math.abs(diffXZ) > 1.0E-5F) ? 57.295776F * class_3532.method_15349(diffY, diffXZ) : 0.0F);
    }

    public static float positionToYaw(double diffX, double diffZ) {
        // The arguments go as (diffZ, diffX), so yaw 0 points along +X and 90 along +Z, matching
        // rotationToPosition.
        return (float) ((Math.abs(diffZ) > 1.0E-5F) | (Math.abs(diffX) > 1.0E-5F) ? 57.295776F * class_3532.method_15349(diffZ, diffX) : 0.0F);
    }

    public static class_243 rotationToPosition(float radius, float pitch, float yaw) {
        // Example: radius 2, pitch 0 and yaw 90 give about (0, 0, 2), while pitch 90 gives about
        // (0, 2, 0) for any yaw.
        double endPosX = radius * Math.cos(yaw * ((float) Math.PI / 180F)) * Math.cos(pitch * ((float) Math.PI / 180F));
        double endPosY = radius * Math.sin(pitch * ((float) Math.PI / 180F));
        double endPosZ = radius * Math.sin(yaw * ((float) Math.PI / 180F)) * Math.cos(pitch * ((float) Math.PI / 180F));
        return new class_243(endPosX, endPosY, endPosZ);
    }

    public static class_243 rotationToPosition(class_243 startPos, float radius, float pitch, float yaw) {
        return startPos.method_1019(rotationToPosition(radius, pitch, yaw));
    }
}
