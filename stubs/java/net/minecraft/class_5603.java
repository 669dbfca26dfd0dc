// Stand-in for Minecraft's class_5603 (PartPose): offset and rotation of a part.
package net.minecraft;

public record class_5603(float x, float y, float z, float xRot, float yRot, float zRot) {
    public static final class_5603 field_27701 = new class_5603(0, 0, 0, 0, 0, 0);

    public static class_5603 method_32091(float x, float y, float z, float xRot, float yRot, float zRot) {
        return new class_5603(x, y, z, xRot, yRot, zRot);
    }

    public static class_5603 method_32090(float x, float y, float z) {
        return new class_5603(x, y, z, 0, 0, 0);
    }
}
