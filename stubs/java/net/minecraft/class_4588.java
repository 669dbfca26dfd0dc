// Stand-in for Minecraft's class_4588 (VertexConsumer): builds vertices; Recorder keeps the finished ones for a run to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public interface class_4588 {
    class_4588 method_22912(double x, double y, double z);

    class_4588 method_22915(float r, float g, float b, float a);

    class_4588 method_22913(float u, float v);

    class_4588 method_22922(int overlay);

    class_4588 method_22916(int light);

    class_4588 method_22914(float x, float y, float z);

    void method_1344();

    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector4f p = matrix.transform(new Vector4f(x, y, z, 1));
        return this.method_22912(p.x(), p.y(), p.z());
    }

    default class_4588 method_23763(Matrix3f matrix, float x, float y, float z) {
        Vector3f n = matrix.transform(new Vector3f(x, y, z));
        return this.method_22914(n.x(), n.y(), n.z());
    }

    default void method_23919(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
        this.method_22912(x, y, z).method_22915(r, g, b, a).method_22913(u, v).method_22922(overlay).method_22916(light).method_22914(nx, ny, nz).method_1344();
    }

    /**
     * Stores position, color, texture and light for each finished vertex but drops overlay and
     * normal, which Minecraft's vertex buffers write out.
     */
    class Recorder implements class_4588 {
        public final List<Vertex> vertices = new ArrayList<>();
        private float x, y, z, r, g, b, a, u, v;
        private int light;

        public class_4588 method_22912(double x, double y, double z) {
            this.x = (float) x;
            this.y = (float) y;
            this.z = (float) z;
            return this;
        }

        public class_4588 method_22915(float r, float g, float b, float a) {
            this.r = r;
            this.g = g;
            this.b = b;
            this.a = a;
            return this;
        }

        public class_4588 method_22913(float u, float v) {
            this.u = u;
            this.v = v;
            return this;
        }

        public class_4588 method_22922(int overlay) {
            return this;
        }

        public class_4588 method_22916(int light) {
            this.light = light;
            return this;
        }

        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }

        public void method_1344() {
            this.vertices.add(new Vertex(this.x, this.y, this.z, this.r, this.g, this.b, this.a, this.u, this.v, this.light));
        }
    }

    record Vertex(float x, float y, float z, float r, float g, float b, float a, float u, float v, int light) {
    }
}
