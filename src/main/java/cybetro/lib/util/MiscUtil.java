package cybetro.lib.util;

import net.minecraft.class_1937;
import net.minecraft.class_2960;

import cybetro.lib.platform.CybetroPlatform;

public class MiscUtil {

    /**
     * Each helper forwards to the single platform instance, so calling one before a provider
     * exists throws.
     */
    public static void startShake(class_1937 level, double x, double y, double z, double range, float magnitude, int time) {
        CybetroPlatform.INSTANCE.startShake(level, x, y, z, range, magnitude, time);
    }

    /**
     * Parameter names differ from the platform signature; id goes in as the animation and
     * animation goes in as the delay.
     */
    public static void sendAnimationPacket(class_1937 level, int id, int animation, class_2960 file) {
        CybetroPlatform.INSTANCE.sendAnimationPacket(level, id, animation, file);
    }

    public static void gunPacket(int statc) {
        CybetroPlatform.INSTANCE.gunPacket(statc);
    }
}
