/*
 * Replaces the item render pass for items implementing IAnimatedItem that have a model, once a
 * player exists. It updates a gun's aiming progress in the stack's tag and applies the model's
 * display-context transform, then a fixed flip and offset, plus an aim offset for guns. In
 * contexts where method_29998 is true, it poses the model and draws the player's hands before
 * drawing the item model. The pose stack is pushed before and popped after these steps, so the
 * transforms do not leak into later rendering. Vanilla rendering is cancelled for every matching
 * item, including a gun in the left hand, which ends up drawn by neither path.
 */
package cybetro.lib.mixin;

import net.minecraft.class_1087;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_746;
import net.minecraft.class_7833;
import net.minecraft.class_804;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.client.model.GeoItemModel;
import cybetro.lib.item.GunItem;
import cybetro.lib.item.IAnimatedItem;

@Mixin(class_918.class)
public class ItemRendererMixin {
    @Shadow @Final private class_310 field_42073;

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void render(
            class_1799 stack,
            class_811 context,
            boolean isLeftHand,
            class_4587 poseStack,
            class_4597 bufferSource,
            int light,
            int overlay,
            class_1087 model,
            CallbackInfo ci
    ) {
        class_746 player = this.field_42073.field_1724;
        if (stack.method_7909() instanceof IAnimatedItem item && item.getModel() != null && player != null) {
            // Non-gun animated items render in either hand, but guns render only when isLeftHand
            // is false.
            if (!(item instanceof GunItem) || !isLeftHand) {
                // The progress is a float in the stack's tag, changed on each render call. While
                // method_6115 is true it rises by aimSpeed/10. With aimSpeed 2, that is 0.2 per
                // call, reaching 1 after five calls. Otherwise it falls by 0.1, taking ten calls
                // to go from 1 to 0. It is clamped to 0..1 and written back.
                float aimingProgress = stack.method_7948().method_10583("aimingProgress");
                if (item instanceof GunItem gunItem) {
                    if (player.method_6115()) {
                        aimingProgress += gunItem.getAimSpeed() / 10.0F;
                    } else
                        aimingProgress -= 0.1F;
                    aimingProgress = class_3532.method_15363(aimingProgress, 0.0F, 1.0F);
                    stack.method_7948().method_10548("aimingProgress", aimingProgress);
                }
                GeoItemModel itemModel = item.getModel();

                poseStack.method_22903();

                // The transform is applied only if the model defines one for this context.
                // Translation, rotation and scale are applied in that order from the transform's
                // three vectors.
                if (itemModel.getTransforms().method_3501(context)) {
                    class_804 transform = itemModel.getTransforms().method_3503(context);
                    poseStack.method_46416(transform.field_4286.x(), transform.field_4286.y(), transform.field_4286.z());
                    poseStack.method_22907(new Quaternionf().rotationXYZ(transform.field_4287.x(), transform.field_4287.y(), transform.field_4287.z()));
                    poseStack.method_22905(transform.field_4285.x(), transform.field_4285.y(), transform.field_4285.z());
                }

                // A fixed 180-degree turn and offset place the model after any context transform
                // and before the aim offset.
                poseStack.method_22907(class_7833.field_40718.rotationDegrees(180.0F));
                poseStack.method_22904(0.05, -1.0, 0.0);

                // The aim offset scales linearly with the stored progress. At 0.5 it is 0.135,
                // 0.0015625 and 0.25, and at 1 it reaches 0.27, 0.003125 and 0.5.
                if (item instanceof GunItem && context.method_29998()) {
                    poseStack.method_22904(
                            0.27 * stack.method_7948().method_10583("aimingProgress"),
                            0.003125 * stack.method_7948().method_10583("aimingProgress"),
                            0.5 * stack.method_7948().method_10583("aimingProgress")
                    );
                }

                // Hands need a loaded world. The animation time is the player's field_6012 plus
                // method_1488's value, except that the fraction is dropped while method_1493 is
                // true. The hands are drawn with the player's method_3117 texture.
                if (this.field_42073.field_1687 != null && context.method_29998()) {
                    itemModel.setupAnim((class_1792) item, player.field_6012 + (this.field_42073.method_1493() ? 0.0F : this.field_42073.method_1488()));

                    itemModel.renderHands(
                            poseStack,
                            bufferSource.getBuffer(class_1921.method_23578(player.method_3117())),
                            light,
                            class_4608.field_21444,
                            1.0F, 1.0F, 1.0F, 1.0F
                    );
                }

                itemModel.method_2828(
                        poseStack,
                        bufferSource.getBuffer(class_1921.method_23578(itemModel.getTextureLocation((class_1792) item))),
                        light,
                        class_4608.field_21444,
                        1.0F, 1.0F, 1.0F, 1.0F
                );

                poseStack.method_22909();
            }
            // This runs for every matching item, even when the left-hand gun branch drew nothing,
            // so vanilla never renders these items.
            ci.cancel();
        }
    }
}
