/*
 * Defines an abstraction whose single implementation is found at runtime through Java's
 * ServiceLoader and kept in INSTANCE. Static helpers such as MiscUtil forward their calls to it.
 * Only spawnEggItem has a default body; every other method must come from the implementation.
 */
package cybetro.lib.platform;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public interface CybetroPlatform {
    /**
     * The lambda given to class_156.method_656 requires exactly one CybetroPlatform provider on
     * the service path. Finding none, or more than one, throws a RuntimeException rather than
     * picking one.
     */
    CybetroPlatform INSTANCE = class_156.method_656(() -> {
        ServiceLoader<CybetroPlatform> loader = ServiceLoader.load(CybetroPlatform.class);
        Iterator<CybetroPlatform> iterator = loader.iterator();

        if (!iterator.hasNext()) {
            throw new RuntimeException("Platform instance not found!");
        }

        CybetroPlatform platform = iterator.next();

        if (iterator.hasNext()) {
            throw new RuntimeException("More than one platform instance was found!");
        }

        return platform;
    });

    boolean isClientSide();

    <T> DeferredRegister<T> deferredRegister(String modId, class_5321<? extends class_2378<T>> registryKey);

    /**
     * supplier.get() is called here, so the entity type must already be obtainable when the item
     * is built.
     */
    default class_1826 spawnEggItem(Supplier<class_1299<? extends class_1308>> supplier, int backgroundColor, int highlightColor, class_1792.class_1793 properties) {
        return new class_1826(supplier.get(), backgroundColor, highlightColor, properties);
    }

    void startShake(class_1937 level, double x, double y, double z, double range, float magnitude, int duration);


    /**
     * Type 0 plays the animation, 1 plays it only if stopped, 2 stops it.
     */
    void sendAnimationPacket(class_1937 level, int type, int entityId, class_2960 animationId);

    void gunPacket(int type);
}
