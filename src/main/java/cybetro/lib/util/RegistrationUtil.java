/*
 * Each helper registers one entry through register, then files its client parts only when the
 * platform reports the client side. registerLivingEntity builds on registerEntity and adds the
 * type's attributes. CybetroFabric later hands those attributes to Fabric.
 */
package cybetro.lib.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_5132;
import net.minecraft.class_5321;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_702;
import net.minecraft.class_7924;

import cybetro.lib.client.handler.CybetroClientSetupHandler;
import cybetro.lib.platform.CybetroPlatform;
import cybetro.lib.platform.DeferredRegister;

/**
 * Registers at call time, so the returned suppliers hold their entry at once; client-only parts go
 * into CybetroClientSetupHandler's maps, attributes wait here for the loader's entry point.
 */
public class RegistrationUtil {
    /**
     * LinkedHashMap hands types to the entry point in registration order. Putting the same type
     * twice keeps its first place but the later attributes.
     */
    public static final Map<class_1299<? extends class_1309>, Supplier<class_5132.class_5133>> ATTRIBUTES_MAP = new LinkedHashMap<>();

    public static <T extends class_1309> Supplier<class_1299<T>> registerLivingEntity(String modId, String name, Supplier<class_1299<T>> type, Supplier<class_5132.class_5133> attributes, class_5617<T> renderer, class_5601 layer, Supplier<class_5607> layerDefinition) {
        Supplier<class_1299<T>> entityType = registerEntity(modId, name, type, renderer, layer, layerDefinition);
        // entityType.get() already works here because register has flushed its DeferredRegister.
        // The attributes are stored on the server as well as the client.
        ATTRIBUTES_MAP.put(entityType.get(), attributes);
        return entityType;
    }

    public static <T extends class_1297> Supplier<class_1299<T>> registerEntity(String modId, String name, Supplier<class_1299<T>> type, class_5617<T> renderer, class_5601 layer, Supplier<class_5607> layerDefinition) {
        Supplier<class_1299<T>> entityType = register(modId, class_7924.field_41266, name, type);
        // On the server, renderer, layer and layerDefinition go unused, so nothing client-side is
        // touched.
        if (CybetroPlatform.INSTANCE.isClientSide()) {
            CybetroClientSetupHandler.RENDERERS_MAP.put(entityType, renderer);
            // Entities drawn without a baked model layer pass null here.
            if (layer != null) {
                CybetroClientSetupHandler.MODELS_MAP.put(layer, layerDefinition);
            }
        }
        return entityType;
    }

    public static <T extends class_2394> Supplier<class_2396<T>> registerParticle(String modId, String name, Supplier<class_2396<T>> type, class_702.class_4091<T> provider) {
        Supplier<class_2396<T>> particleType = register(modId, class_7924.field_41210, name, type);
        if (CybetroPlatform.INSTANCE.isClientSide()) {
            CybetroClientSetupHandler.PARTICLES_MAP.put(particleType, provider);
        }
        return particleType;
    }

    /**
     * Each entry gets its own DeferredRegister, which is flushed at once. So no entry waits for a
     * later flush, and the returned supplier resolves straight away.
     */
    private static <R, T extends R> Supplier<T> register(String modId, class_5321<? extends class_2378<R>> key, String name, Supplier<T> supplier) {
        DeferredRegister<R> register = DeferredRegister.create(modId, key);
        Supplier<T> entry = register.register(name, supplier);
        register.register();
        return entry;
    }
}
