// Stand-in for Minecraft's class_922 (LivingEntityRenderer): poses and draws the model, then its layers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    @Override
    public M method_4038() {
        return this.field_4737;
    }

    public final boolean method_4046(class_3887<T, M> layer) {
        return this.field_4738.add(layer);
    }

    /**
     * Only the yaw turn; the game also tilts dying and sleeping entities here.
     */
    protected void method_4058(T entity, class_4587 stack, float ageInTicks, float yaw, float partialTicks) {
        stack.method_22907(class_7833.field_40715.rotationDegrees(180 - yaw));
    }

    @Override
    public void method_3936(T entity, float yaw, float partialTicks, class_4587 stack, class_4597 buffers, int light) {
        stack.method_22903();
        float age = entity.field_6012 + partialTicks;
        this.method_4058(entity, stack, age, entity.field_6283, partialTicks);
        stack.method_22905(-1, -1, 1);
        stack.method_22904(0, -1.501, 0);
        float swing = entity.field_42108.method_48569(partialTicks), amount = Math.min(1, entity.field_42108.method_48566(partialTicks));
        float headYaw = entity.method_5791() - entity.field_6283, pitch = entity.method_36455();
        this.field_4737.method_2819(entity, swing, amount, age, headYaw, pitch);
        // Yaws are not interpolated, babies' swing is not tripled, and hurt tint and invisibility
        // are ignored, unlike the game.
        this.field_4737.method_2828(stack, buffers.getBuffer(class_1921.method_23578(this.method_3931(entity))), light, class_4608.field_21444, 1, 1, 1, 1);
        for (class_3887<T, M> layer : this.field_4738) {
            layer.method_4199(stack, buffers, light, entity, swing, amount, partialTicks, age, headYaw, pitch);
        }
        stack.method_22909();
    }
}
