/*
 * Renders a FallingBlockEntity by passing its block state to the block render dispatcher taken
 * from the context. The model is shifted so the block sits centred over the entity.
 */
package cybetro.lib.client.renderer;

import net.minecraft.class_1059;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_776;
import net.minecraft.class_897;

import cybetro.lib.entity.FallingBlockEntity;

/**
 * Draws the falling entity's block, centred on its position.
 */
public class FallingBlockRenderer extends class_897<FallingBlockEntity> {
    private final class_776 dispatcher;

    public FallingBlockRenderer(class_5617.class_5618 context) {
        super(context);
        this.dispatcher = context.method_32171();
    }

    @Override
    public void method_3936(FallingBlockEntity entity, float entityYaw, float partialTicks, class_4587 matrixStack, class_4597 buffer, int packedLight) {
        // The push and pop keep the shift from leaking into later renders.
        matrixStack.method_22903();
        // A block model spans 0 to 1, so this puts its bottom centre on the entity.
        matrixStack.method_22904(-0.5D, 0.0D, -0.5D);
        // Uses the packed light given to this renderer and the default overlay.
        this.dispatcher.method_3353(entity.getBlockState(), matrixStack, buffer, packedLight, class_4608.field_21444);
        matrixStack.method_22909();
    }

    @Override
    public class_2960 method_3931(FallingBlockEntity entity) {
        // The block atlas, which holds the sprites of block models.
        return class_1059.field_5275;
    }
}
