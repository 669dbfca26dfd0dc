/*
 * Suppresses the crosshair while the local player holds a GunItem in the main hand and method_6115
 * reports true, the same state the item renderer uses to raise aiming progress. Otherwise
 * rendering is left untouched.
 */
package cybetro.lib.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.item.GunItem;

@Mixin(class_329.class)
public class GuiMixin {
    @Shadow @Final private class_310 field_2035;

    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    private void renderCrosshair(class_332 guiGraphics, CallbackInfo ci) {
        // The player can be null, for example before a world is loaded, so every check below is
        // guarded.
        class_746 player = this.field_2035.field_1724;
        if (player != null) {
            class_1799 mainHandItem = player.method_6047();
            // Cancelling at HEAD skips the whole crosshair draw for this frame; holding a gun
            // without aiming still shows it.
            if (mainHandItem.method_7909() instanceof GunItem && player.method_6115()) {
                ci.cancel();
            }
        }
    }
}
