/*
 * Keeps client-side camera shake state in static fields and draws the held gun's ammo counter on
 * the HUD. startShake overwrites magnitude, duration and source entity. While the game is not
 * paused, clientTick counts the duration down, then shrinks the magnitude by 20% per tick and
 * snaps it to zero at 0.01 or below. cameraAnglesCompute adds random jitter to the first two angle
 * components while the magnitude is positive. getShakeEntity reports the source only during that
 * time.
 */
package cybetro.lib.client.handler;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;

import cybetro.lib.item.GunItem;

public class CybetroClientHandler {
    private static float shakeMagnitude = 0;
    private static int shakeDuration = 0;
    private static class_1297 shakeEntity = null;

    public static void clientTick() {
        if (!class_310.method_1551().method_1493()) {
            if (shakeDuration > 0) {
                shakeDuration--;
            }
            if (shakeDuration <= 0 && shakeMagnitude > 0) {
                // Example: magnitude 1.0 once the duration hits zero becomes 0.8, then 0.64, and
                // so on; after 21 ticks it is at or below 0.01 and is zeroed.
                shakeMagnitude *= 0.8f;
            }
            if (shakeMagnitude <= 0.01) {
                shakeMagnitude = 0f;
            }
        }
    }

    public static void renderGui(class_332 guiGraphics) {
        class_1657 player = class_310.method_1551().field_1724;
        if (player != null && player.method_6047().method_7909() instanceof GunItem gunItem) {
            String text = gunItem.getBulletCount(player.method_6047()) + "/" + gunItem.getMagSize();
            int textWidth = class_310.method_1551().field_1772.method_1727(text);
            int textX = class_310.method_1551().method_22683().method_4486() / 2 - textWidth / 2;
            guiGraphics.method_51448().method_22903();
            // Fixed offsets: the text is drawn 190 pixels left of its centered position and 93
            // pixels below the screen's vertical middle, in scaled GUI units.
            guiGraphics.method_25303(class_310.method_1551().field_1772, text, textX - 190, class_310.method_1551().method_22683().method_4502() / 2 + 93, 0xffffff);
            guiGraphics.method_51448().method_22909();
        }
    }

    public static class_243 cameraAnglesCompute(class_243 angle) {
        if (shakeMagnitude > 0 && !class_310.method_1551().method_1493()) {
            // Each offset lies in [-magnitude/2, magnitude/2); with magnitude 2 the first two
            // components move by up to 1 either way, and the third is left unchanged.
            return angle.method_1031((Math.random() - 0.5) * shakeMagnitude, (Math.random() - 0.5) * shakeMagnitude, 0);
        }
        return angle;
    }

    public static void startShake(float magnitude, int duration, class_1297 entity) {
        shakeMagnitude = magnitude;
        shakeDuration = duration;
        shakeEntity = entity;
    }

    public static class_1297 getShakeEntity() {
        if (shakeMagnitude <= 0) {
            return null;
        }
        return shakeEntity;
    }
}
