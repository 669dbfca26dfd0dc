// Stand-in for Minecraft's class_897 (EntityRenderer): texture per entity, shadow radius; draws nothing itself.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
    }

    public abstract class_2960 method_3931(T entity);

    /**
     * Draws nothing, unlike Minecraft, which draws the name tag when one should show.
     */
    public void method_3936(T entity, float yaw, float partialTicks, class_4587 stack, class_4597 buffers, int light) {
    }
}
