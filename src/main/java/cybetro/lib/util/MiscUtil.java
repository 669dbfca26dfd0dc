/*
 * Static shortcuts that forward each call unchanged to CybetroPlatform.INSTANCE, so callers need
 * not reach the platform instance themselves.
 */
package cybetro.lib.util;

import net.minecraft.class_1937;
import net.minecraft.class_2960;

import cybetro.lib.platform.CybetroPlatform;

public class MiscUtil {

    public static void startShake(class_1937 level, double x, double y, double z, double range, float magnitude, int duration) {
        CybetroPlatform.INSTANCE.startShake(level, x, y, z, range, magnitude, duration);
    }

    /**
     * type uses the same codes as CybetroPlatform.sendAnimationPacket.
     */
    public static void sendAnimationPacket(class_1937 level, int type, int entityId, class_2960 animationId) {
        CybetroPlatform.INSTANCE.sendAnimationPacket(level, type, entityId, animationId);
    }

    public static void gunPacket(int type) {
        CybetroPlatform.INSTANCE.gunPacket(type);
    }
}
