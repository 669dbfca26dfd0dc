package cybetro.lib.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import cybetro.lib.CybetroMod;
import cybetro.lib.fabric.network.CybetroNetwork;
import cybetro.lib.util.RegistrationUtil;

public class CybetroFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Must stay first: the attribute loop below reads the map this call fills.
        CybetroMod.init();
        CybetroNetwork.init();
        // The living entities were registered while CybetroMod.init() loaded EntityInit, so their
        // attributes are all kept by now.
        RegistrationUtil.ATTRIBUTES_MAP.forEach((type, attributes) -> FabricDefaultAttributeRegistry.register(type, attributes.get()));
    }
}
