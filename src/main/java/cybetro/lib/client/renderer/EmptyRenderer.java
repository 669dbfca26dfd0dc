/*
 * An entity renderer for any entity type that draws nothing at all.
 */
package cybetro.lib.client.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.jetbrains.annotations.NotNull;

public class EmptyRenderer<T extends class_1297> extends class_897<T> {
    public EmptyRenderer(class_5617.class_5618 renderManager) {
        super(renderManager);
    }

    @Override
    @NotNull
    public class_2960 method_3931(T entity) {
        return null;
    }

    /**
     * The body is empty, so neither the entity nor anything attached to it is drawn.
     */
    @Override
    public void method_3936(T entity, float entityYaw, float partialTicks, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
    }
}
