// Stand-in for Minecraft's class_3887 (RenderLayer): extra drawing on top of a parent renderer's model.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> parent;

    public class_3887(class_3883<T, M> parent) {
        this.parent = parent;
    }

    public M method_17165() {
        return this.parent.method_4038();
    }

    public abstract void method_4199(class_4587 stack, class_4597 buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
