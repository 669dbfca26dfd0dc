/*
 * Overrides arm poses on humanoid models after the vanilla setupAnim has run, whenever the
 * entity's main-hand item is a GunItem. Because the injection is at RETURN, these values replace
 * whatever the vanilla animation set. There are two poses: one that follows field_3398's rotation
 * while method_6115 is true, and a fixed one otherwise.
 */
package cybetro.lib.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.item.GunItem;

@Mixin(class_572.class)
public class HumanoidModelMixin {
    @Shadow @Final public class_630 field_3401;
    @Shadow @Final public class_630 field_27433;
    @Shadow @Final public class_630 field_3398;

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("RETURN"))
    public void setupAnim(
            class_1309 livingEntity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            CallbackInfo ci
    ) {
        if (livingEntity.method_6047().method_7909() instanceof GunItem) {
            if (livingEntity.method_6115()) {
                // Both arm parts point at -π/2 offset by field_3398's field_3654, so they track
                // it. If field_3398.field_3654 is 0.2, both become about -1.3708. The field_3675
                // values split the arms: field_3401 gets field_3398's value minus 0.1, field_27433
                // gets it plus 0.5.
                field_3401.field_3654 = -1.5707964F + field_3398.field_3654;
                field_27433.field_3654 = -1.5707964F + field_3398.field_3654;
                field_3401.field_3675 = -0.1F + field_3398.field_3675;
                field_27433.field_3675 = 0.1F + field_3398.field_3675 + 0.4F;
            } else {
                // The fixed pose uses angles written in degrees. For example, -30 becomes about
                // -0.5236 radians. This branch also sets field_3674, which the aiming branch
                // leaves as vanilla computed it.
                field_3401.field_3654 = (float) Math.toRadians(-30);
                field_3401.field_3675 = (float) Math.toRadians(-33);
                field_3401.field_3674 = (float) Math.toRadians(-24);
                field_27433.field_3654 = (float) Math.toRadians(-60);
                field_27433.field_3675 = (float) Math.toRadians(15);
                field_27433.field_3674 = (float) Math.toRadians(-12);
            }
        }
    }
}
