/*
 * Handles gun input on the client at the start of handleKeybinds, while the player's main-hand
 * item is a GunItem. A press of field_1690.field_1886 cancels the vanilla keybind handling for
 * this call. If shouldShootBullet allows it, the shot animation plays, packet 0 is sent, and
 * nearby class_746 entities get a screen shake and a sound. A separate eject key sends packet 1
 * when the magazine is not full and no eject is already flagged.
 */
package cybetro.lib.mixin;

import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.init.SoundEventInit;
import cybetro.lib.item.GunItem;
import cybetro.lib.util.MiscUtil;

@Mixin(class_310.class)
public class MinecraftMixin {
    @Shadow @Nullable public class_746 field_1724;
    @Shadow @Final public class_315 field_1690;

    @Shadow @Nullable public class_638 field_1687;

    @Inject(method = "handleKeybinds", at = @At("HEAD"), cancellable = true)
    private void interceptMousePress(CallbackInfo ci) {
        if (field_1724 != null) {
            if (field_1724.method_6047().method_7909() instanceof GunItem gunItem) {
                if (field_1690.field_1886.method_1436()) {
                    // The cancel comes before the shot check, so vanilla handling is skipped even
                    // when shouldShootBullet refuses the shot. The method still continues, because
                    // cancel does not return.
                    ci.cancel();
                    if (gunItem.shouldShootBullet(field_1724.method_6047())) {
                        gunItem.playAnimation(field_1724, gunItem.getShootAnimation());
                        MiscUtil.gunPacket(0);
                        if (this.field_1687 != null) {
                            // The search box starts as a zero-size box at the player's position
                            // and is grown by 32 on every side, giving a 64-unit cube. The
                            // player's own position lies inside it.
                            for (class_746 nearbyPlayer : field_1687.method_18467(
                                    class_746.class,
                                    new class_238(
                                            field_1724.method_23317(),
                                            field_1724.method_23318(),
                                            field_1724.method_23321(),
                                            field_1724.method_23317(),
                                            field_1724.method_23318(),
                                            field_1724.method_23321()
                                    ).method_1014(32.0D)
                            )) {
                                // Each match gets a shake with strength 0.5 and duration argument
                                // 2, and plays GUN_SHOOT at its own position.
                                CybetroClientHandler.startShake(0.5F, 2, nearbyPlayer);
                                nearbyPlayer.method_43077(SoundEventInit.GUN_SHOOT.get());
                            }
                        }
                    }
                }
                // This check runs whether or not the shoot branch cancelled, so both keys can be
                // handled in the same call.
                if (KeyBindingInit.EJECT.method_1436()) {
                    if (gunItem.getBulletCount(field_1724.method_6047()) < gunItem.getMagSize()) {
                        // The stack's "ejecting" flag blocks a second eject request while one is
                        // already marked.
                        if (!field_1724.method_6047().method_7948().method_10577("ejecting")) {
                            gunItem.playAnimation(field_1724, gunItem.getEjectAnimation());
                            MiscUtil.gunPacket(1);
                        }
                    }
                }
            }
        }
    }
}
