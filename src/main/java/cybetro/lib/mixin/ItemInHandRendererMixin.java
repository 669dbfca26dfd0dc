/*
 * Changes the first-person held-item renderer so a gun never dips, swaps or swings. While
 * field_4047 holds a GunItem, the tick pins its height values to 1 and re-reads the player's
 * main-hand stack. It also skips the itemUsed reaction, zeroes the swing argument of
 * renderArmWithItem and cancels the attack transform. Each hook checks field_4047, so the changes
 * apply only while that field holds a gun.
 */
package cybetro.lib.mixin;

import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.item.GunItem;

@Mixin(class_759.class)
public abstract class ItemInHandRendererMixin {
    @Shadow private class_1799 field_4047;
    @Shadow private float field_4043;
    @Shadow private float field_4053;
    @Shadow @Final private class_310 field_4050;

    /**
     * Targets the first float local stored in tick() and forces it to 1 for a gun. Every other
     * item keeps the computed value.
     */
    @ModifyVariable(method = "tick()V", at = @At(value = "STORE", ordinal = 0), ordinal = 0)
    private float modifyMainHandHeight(float original) {
        if (field_4047.method_7909() instanceof GunItem) {
            return 1;
        } else
            return original;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        // Runs at HEAD, before vanilla tick logic. If the stack held before this tick is a gun,
        // both floats are set to 1 and field_4047 is replaced directly with the current main-hand
        // stack, so the gun does not go through a transition.
        if (field_4050.field_1724 != null) {
            if (field_4047.method_7909() instanceof GunItem) {
                field_4043 = 1;
                field_4053 = 1;
                field_4047 = field_4050.field_1724.method_6047();
            }
        }
    }

    @Inject(method = "itemUsed", at = @At("HEAD"), cancellable = true)
    private void itemUsed(CallbackInfo ci) {
        if (field_4047.method_7909() instanceof GunItem)
            ci.cancel();
    }

    /**
     * Parameter index 5 of renderArmWithItem is overwritten with 0 for guns, removing the swing
     * from that render call.
     */
    @ModifyVariable(method = "renderArmWithItem", at = @At("HEAD"), argsOnly = true, index = 5)
    private float removeSwing(float value) {
        if (field_4047.method_7909() instanceof GunItem) return 0;
        return value;
    }

    /**
     * Cancelling at HEAD leaves the pose stack without the attack transform for guns.
     */
    @Inject(method = "applyItemArmAttackTransform", at = @At("HEAD"), cancellable = true)
    private void applyItemArmAttackTransform(class_4587 poseStack, class_1306 humanoidArm, float swingProgress, CallbackInfo ci) {
        if (field_4047.method_7909() instanceof GunItem) {
            ci.cancel();
        }
    }
}
