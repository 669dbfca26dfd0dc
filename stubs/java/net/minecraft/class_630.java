// Stand-in for Minecraft's class_630 (ModelPart): pose, scale, visibility, cubes and named children; draws cube faces as quads.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public float field_37938 = 1, field_37939 = 1, field_37940 = 1;
    public boolean field_3665 = true;
    private final List<class_628> cubes;
    private final Map<String, class_630> children;
    private class_5603 initialPose = class_5603.field_27701;

    public class_630(List<class_628> cubes, Map<String, class_630> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = this.children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean method_41919(String name) {
        return this.children.containsKey(name);
    }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), this.children.values().stream().flatMap(class_630::method_32088));
    }

    public void method_33425(class_5603 pose) {
        this.initialPose = pose;
    }

    public void method_41923() {
        class_5603 p = this.initialPose;
        this.field_3657 = p.x();
        this.field_3656 = p.y();
        this.field_3655 = p.z();
        this.field_3654 = p.xRot();
        this.field_3675 = p.yRot();
        this.field_3674 = p.zRot();
        this.field_37938 = this.field_37939 = this.field_37940 = 1;
    }

    public void method_41920(Vector3f v) {
        this.field_3657 += v.x();
        this.field_3656 += v.y();
        this.field_3655 += v.z();
    }

    public void method_41922(Vector3f v) {
        this.field_3654 += v.x();
        this.field_3675 += v.y();
        this.field_3674 += v.z();
    }

    public void method_41924(Vector3f v) {
        this.field_37938 += v.x();
        this.field_37939 += v.y();
        this.field_37940 += v.z();
    }

    public void method_22703(class_4587 stack) {
        stack.method_46416(this.field_3657 / 16, this.field_3656 / 16, this.field_3655 / 16);
        if (this.field_3654 != 0 || this.field_3675 != 0 || this.field_3674 != 0) {
            stack.method_22907(new Quaternionf().rotationZYX(this.field_3674, this.field_3675, this.field_3654));
        }
        if (this.field_37938 != 1 || this.field_37939 != 1 || this.field_37940 != 1) {
            stack.method_22905(this.field_37938, this.field_37939, this.field_37940);
        }
    }

    public void method_22699(class_4587 stack, class_4588 consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!this.field_3665 || this.cubes.isEmpty() && this.children.isEmpty()) {
            return;
        }
        stack.method_22903();
        this.method_22703(stack);
        for (class_628 cube : this.cubes) {
            cube.render(stack.method_23760(), consumer, light, overlay, r, g, b, a);
        }
        for (class_630 child : this.children.values()) {
            child.method_22699(stack, consumer, light, overlay, r, g, b, a);
        }
        stack.method_22909();
    }

    // A box in sixteenths: 8 corners and 6 faces with box-layout texture coordinates.
    public static final class class_628 {
        private static final int[][] FACES = {{1, 0, 2, 3}, {4, 5, 7, 6}, {4, 0, 2, 6}, {1, 5, 7, 3}, {5, 4, 0, 1}, {3, 2, 6, 7}};
        private static final float[][] NORMALS = {{0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}};
        private final float[][] corners = new float[8][];
        private final float[][] uvs;

        /**
         * Grows by one amount on every axis and never mirrors, while Minecraft's cube takes a grow
         * per axis and a mirror flag that flips its faces.
         */
        public class_628(float u, float v, float x, float y, float z, float w, float h, float d, float grow, float texW, float texH) {
            for (int i = 0; i < 8; i++) {
                this.corners[i] = new float[]{
                        ((i & 1) == 0 ? x - grow : x + w + grow) / 16,
                        ((i & 2) == 0 ? y - grow : y + h + grow) / 16,
                        ((i & 4) == 0 ? z - grow : z + d + grow) / 16};
            }
            this.uvs = new float[][]{{d, d, d + w, d + h}, {2 * d + w, d, 2 * d + 2 * w, d + h}, {d + w, d, 2 * d + w, d + h},
                    {0, d, d, d + h}, {d, 0, d + w, d}, {d + w, d, d + 2 * w, 0}};
            for (float[] r : this.uvs) {
                r[0] = (u + r[0]) / texW;
                r[2] = (u + r[2]) / texW;
                r[1] = (v + r[1]) / texH;
                r[3] = (v + r[3]) / texH;
            }
        }

        public void render(class_4587.class_4665 pose, class_4588 consumer, int light, int overlay, float r, float g, float b, float a) {
            for (int f = 0; f < 6; f++) {
                Vector3f n = pose.method_23762().transform(new Vector3f(NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]));
                float[] uv = this.uvs[f];
                for (int k = 0; k < 4; k++) {
                    float[] c = this.corners[FACES[f][k]];
                    Vector4f p = pose.method_23761().transform(new Vector4f(c[0], c[1], c[2], 1));
                    consumer.method_23919(p.x(), p.y(), p.z(), r, g, b, a, k == 0 || k == 3 ? uv[2] : uv[0], k < 2 ? uv[1] : uv[3], overlay, light, n.x(), n.y(), n.z());
                }
            }
        }
    }
}
