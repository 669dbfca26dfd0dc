/*
 * Collects model layers, entity renderers and particle providers in static maps that callers fill.
 * The register methods then replay those maps into registries passed in through the small callback
 * interfaces. Entity and particle types are keyed by suppliers and resolved with get() only when
 * their register method runs, so each supplier must yield its type by then. HashMap iteration
 * means entries are registered in no guaranteed order.
 */
package cybetro.lib.client.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_304;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_702;

import cybetro.lib.init.KeyBindingInit;

public class CybetroClientSetupHandler {
    public static final Map<class_5601, Supplier<class_5607>> MODELS_MAP = new HashMap<>();
    /**
     * Keys are supplier objects, so two different supplier instances for the same type count as
     * separate entries and both get registered unless the supplier defines equals.
     */
    public static final Map<Supplier<? extends class_1299<? extends class_1297>>, class_5617<? extends class_1297>> RENDERERS_MAP = new HashMap<>();
    public static final Map<Supplier<? extends class_2396<? extends class_2394>>, class_702.class_4091<? extends class_2394>> PARTICLES_MAP = new HashMap<>();

    public static void registerLayerDefinition(LayerDefinitionRegistry registry) {
        MODELS_MAP.forEach(registry::register);
    }

    public static void registerEntityRenderers(EntityRendererRegistry registry) {
        RENDERERS_MAP.forEach((typeSupplier, rendererProvider) -> registry.register(typeSupplier.get(), rendererProvider));
    }

    public static void registerParticles(ParticleProviderRegistry registry) {
        PARTICLES_MAP.forEach((typeSupplier, registration) -> registry.register(typeSupplier.get(), registration));
    }

    /**
     * Only the EJECT key mapping is registered; any other mapping has to be added here.
     */
    public static void registerKeyMappings(KeyMappingsRegistry registry) {
        registry.register(KeyBindingInit.EJECT);
    }

    public interface LayerDefinitionRegistry {
        void register(class_5601 model, Supplier<class_5607> layerDefinition);
    }

    public interface EntityRendererRegistry {
        void register(class_1299<? extends class_1297> entityType, class_5617 rendererProvider);
    }

    public interface ParticleProviderRegistry {
        void register(class_2396 particleType, class_702.class_4091<? extends class_2394> provider);
    }

    public interface KeyMappingsRegistry {
        void register(class_304 keyMapping);
    }
}
