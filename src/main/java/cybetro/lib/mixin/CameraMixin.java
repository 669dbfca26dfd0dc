package cybetro.lib.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.client.handler.CybetroClientHandler;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow private class_1297 field_18711;
    @Shadow private float field_18717;
    @Shadow private float field_18718;

    @Shadow protected abstract void method_19325(float yRot, float xRot);

    /**
     * Runs at the end of setup, so the shaken yaw and pitch replace the ones just taken from the
     * entity, and only while that entity is the one the shake was started for.
     */
    @Inject(method = "setup", at = @At("TAIL"))
    private void shake(CallbackInfo ci) {
        // The null check matters: once the shake clears, getShakeEntity is null and would
        // otherwise match a camera with no entity.
        if (this.field_18711 != null && this.field_18711 == CybetroClientHandler.getShakeEntity()) {
            // The vector goes in as (field_18718, field_18717, 0) and its first two parts go back
            // out in that order: with 20 and 10 and no shake, method_19325 gets (20, 10).
            class_243 angles = CybetroClientHandler.cameraAnglesCompute(new class_243(this.field_18718, this.field_18717, 0));
            this.method_19325((float) angles.field_1352, (float) angles.field_1351);
        }
    }
}
