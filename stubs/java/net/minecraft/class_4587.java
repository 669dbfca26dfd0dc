// Stand-in for Minecraft's class_4587 (PoseStack): a stack of position and normal matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.add(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22903() {
        class_4665 last = this.stack.getLast();
        this.stack.addLast(new class_4665(new Matrix4f(last.pose), new Matrix3f(last.normal)));
    }

    public void method_22909() {
        this.stack.removeLast();
    }

    public class_4665 method_23760() {
        return this.stack.getLast();
    }

    public void method_22904(double x, double y, double z) {
        this.method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        this.stack.getLast().pose.translate(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        this.stack.getLast().pose.rotate(rotation);
        this.stack.getLast().normal.rotate(rotation);
    }

    public void method_22905(float x, float y, float z) {
        class_4665 last = this.stack.getLast();
        last.pose.scale(x, y, z);
        // Scales normals by the plain inverse, while Minecraft leaves them alone for an equal
        // positive scale and otherwise normalizes the inverse by its cube root.
        if (x != 0 && y != 0 && z != 0) {
            last.normal.scale(1 / x, 1 / y, 1 / z);
        }
    }

    public static final class class_4665 {
        private final Matrix4f pose;
        private final Matrix3f normal;

        class_4665(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f method_23761() {
            return this.pose;
        }

        public Matrix3f method_23762() {
            return this.normal;
        }
    }
}
