/*
 * Runs once at client start. Each of the setup handler's four registration hooks gets an adapter
 * onto the matching Fabric registry. Then the end of each client tick and each HUD render are tied
 * to CybetroClientHandler.
 */
package cybetro.lib.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.client.handler.CybetroClientSetupHandler;

@Environment(EnvType.CLIENT)
public class CybetroFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // definition::get wraps the stored Supplier as Fabric's layer provider, so get() is only
        // called when Fabric invokes it.
        CybetroClientSetupHandler.registerLayerDefinition((layer, definition) -> EntityModelLayerRegistry.registerModelLayer(layer, definition::get));
        CybetroClientSetupHandler.registerEntityRenderers(EntityRendererRegistry::register);
        // provider::method_18826 adapts the stored provider to the factory shape that Fabric's
        // particle registry takes.
        CybetroClientSetupHandler.registerParticles((type, provider) -> ParticleFactoryRegistry.getInstance().register(type, provider::method_18826));
        CybetroClientSetupHandler.registerKeyMappings(KeyBindingHelper::registerKeyBinding);
        ClientTickEvents.END_CLIENT_TICK.register(client -> CybetroClientHandler.clientTick());
        // tickDelta is dropped because renderGui takes only the graphics object.
        HudRenderCallback.EVENT.register((guiGraphics, tickDelta) -> CybetroClientHandler.renderGui(guiGraphics));
    }
}
