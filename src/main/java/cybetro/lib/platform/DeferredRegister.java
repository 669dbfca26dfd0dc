package cybetro.lib.platform;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

/**
 * Collects entries for one registry under one namespace; the platform decides when they enter it.
 */
public interface DeferredRegister<T> {
    static <T> DeferredRegister<T> create(String modId, class_5321<? extends class_2378<T>> key) {
        // The platform instance picks the implementation; entries stay out of the registry until
        // register() runs.
        return CybetroPlatform.INSTANCE.deferredRegister(modId, key);
    }

    <I extends T> RegistrySupplier<I> register(String id, Supplier<? extends I> supplier);

    /**
     * Puts every collected entry into the registry; until then their suppliers have nothing to
     * return.
     */
    void register();
}
