// Stand-in for Fabric API's HudRenderCallback: the HUD event, fired by whoever draws the HUD.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (graphics, tickDelta) -> listeners.forEach(l -> l.onHudRender(graphics, tickDelta)));

    void onHudRender(class_332 drawContext, float tickDelta);
}
