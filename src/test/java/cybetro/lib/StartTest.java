/*
 * Boots a test host and checks what mod start-up leaves behind. That covers the cybetro ids in
 * each registry, the network receivers, renderers, particle factories, key bindings, tick and HUD
 * listeners, and a value read from a new example mob. The other tests switch the loader's
 * environment type to check side detection, the spawn egg and the platform target. They also check
 * that RegistrationUtil fills client maps only on the client, and that a DeferredRegister adds
 * nothing until flushed and calls its supplier once.
 */
package cybetro.lib;

import static cybetro.lib.client.handler.CybetroClientSetupHandler.*;
import static cybetro.lib.init.EntityInit.*;
import static cybetro.lib.init.ParticleInit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import architectury_inject_vzling_common_4fef7184f75542dda0ebe72c67e14d0f_221270d5957458001101aeda5f9893b9bdfdbe118c458592ce0de3e57f32709dvzling076devjar.PlatformMethods;
import cybetro.lib.client.renderer.EmptyRenderer;
import cybetro.lib.entity.FallingBlockEntity;
import cybetro.lib.fabric.network.CybetroNetwork;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.platform.*;
import cybetro.lib.util.RegistrationUtil;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * JUnit makes a new instance for each test method, so this initialiser starts the host before
     * every test.
     */
    final Host h = Host.start();
    final FabricLoader f = FabricLoader.getInstance();

    /**
     * Keeps only ids in namespace cybetro and sorts their paths, so the expected lists don't
     * depend on registration order.
     */
    static List<String> ids(class_2378<?> r) {
        return r.method_10235().stream().filter(i -> i.method_12836().equals("cybetro")).map(class_2960::method_12832).sorted().toList();
    }

    @Test
    void start() {
        assertEquals(List.of("bullet", "example_mob", "falling_block"), ids(class_7923.field_41177));
        assertEquals(List.of("bullet", "example_gun"), ids(class_7923.field_41178));
        assertEquals(List.of("generic.aim_speed", "generic.bullet_damage", "generic.fire_rate", "generic.mag_size"), ids(class_7923.field_41190));
        assertEquals(List.of("vertigo"), ids(class_7923.field_41174));
        assertEquals(List.of("block_lightning", "entity_trail", "orb_lightning", "spin_trail", "trail"), ids(class_7923.field_41180));
        assertEquals(List.of("item.gun.shoot"), ids(class_7923.field_41172));
        assertEquals(Set.of(CybetroNetwork.GUN), ServerPlayNetworking.RECEIVERS.keySet());
        assertEquals(Set.of(CybetroNetwork.SCREEN_SHAKE, CybetroNetwork.SEND_ANIMATION), ClientPlayNetworking.RECEIVERS.keySet());
        assertEquals(Set.of(EXAMPLE_MOB.get(), FALLING_BLOCK.get(), BULLET.get()), EntityRendererRegistry.RENDERERS.keySet());
        assertEquals(Set.of(TRAIL.get(), ORB_LIGHTNING.get(), ENTITY_TRAIL.get(), BLOCK_LIGHTNING.get(), SPIN_TRAIL.get()),
                ParticleFactoryRegistry.getInstance().factories.keySet());
        assertEquals(List.of(KeyBindingInit.EJECT), KeyBindingHelper.KEYS);
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
        assertEquals(150, EXAMPLE_MOB.get().method_5883(h.serverLevel).method_6063());
    }

    @Test
    void platform() {
        var p = CybetroPlatform.INSTANCE;
        // isClientSide must follow the loader's current environment type rather than a value fixed
        // at start-up.
        f.setEnvironmentType(EnvType.SERVER);
        assertFalse(p.isClientSide());
        f.setEnvironmentType(EnvType.CLIENT);
        assertTrue(p.isClientSide());
        // method_8016(1) must give back 2, the second of the two int arguments.
        class_1826 egg = p.spawnEggItem(EXAMPLE_MOB::get, 1, 2, new class_1792.class_1793());
        assertSame(EXAMPLE_MOB.get(), egg.method_8015(null));
        assertEquals(2, egg.method_8016(1));
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }

    @Test
    void clientMapsOnlyOnClient() {
        Supplier<class_1299<FallingBlockEntity>> t = () -> class_1299.class_1300.<FallingBlockEntity>method_5903(FallingBlockEntity::new, class_1311.field_17715).method_5905("");
        class_5617<FallingBlockEntity> rd = EmptyRenderer::new;
        var l = new class_5601(new class_2960("t1:x"), "main");
        // The sizes are taken first because the client maps are static and other tests may already
        // have filled them.
        int n = RENDERERS_MAP.size(), m = PARTICLES_MAP.size();
        f.setEnvironmentType(EnvType.SERVER);
        // Under SERVER the registration still reaches the registry, but all three client maps must
        // stay as they were.
        var s = RegistrationUtil.registerEntity("t1", "s", t, rd, l, () -> null);
        RegistrationUtil.registerParticle("t1", "s", () -> new class_2400(false), sp -> null);
        assertSame(s.get(), class_7923.field_41177.method_10223(new class_2960("t1:s")));
        assertEquals(n, RENDERERS_MAP.size());
        assertEquals(m, PARTICLES_MAP.size());
        assertFalse(MODELS_MAP.containsKey(l));
        // Back on CLIENT, the renderer is stored under the returned supplier and the layer is
        // recorded.
        f.setEnvironmentType(EnvType.CLIENT);
        assertSame(rd, RENDERERS_MAP.get(RegistrationUtil.registerEntity("t1", "c", t, rd, l, () -> null)));
        assertTrue(MODELS_MAP.containsKey(l));
        assertTrue(PARTICLES_MAP.containsKey(RegistrationUtil.registerParticle("t1", "c", () -> new class_2400(false), sp -> null)));
    }

    @Test
    void deferredRegister() {
        var n = new AtomicInteger();
        Supplier<class_1792> it = () -> new class_1792(new class_1792.class_1793());
        var d = DeferredRegister.<class_1792>create("t1", class_7924.field_41197);
        // The counter lets the test check that the supplier runs exactly once across the flush and
        // a.get().
        var a = d.register("a", () -> n.incrementAndGet() > 0 ? it.get() : null);
        var id = new class_2960("t1:a");
        assertNull(class_7923.field_41178.method_10223(id));
        // Only this flush puts the entry into the item registry, where it is the same object
        // a.get() returns.
        d.register();
        assertSame(a.get(), class_7923.field_41178.method_10223(id));
        assertEquals(1, n.get());
        // A register that was never flushed must throw IllegalStateException from get instead of
        // returning null.
        assertThrows(IllegalStateException.class, DeferredRegister.create("t1", class_7924.field_41197).register("a", it)::get);
    }
}
