/*
 * Tests the vertigo effect on server-side mobs and the player through the test host. The first
 * test sets the mob's target, attacker and navigation again before each tick and expects the
 * effect to clear them, add slowness and send particles. The second holds a mob and the player in
 * place for the effect's 60 ticks, then checks that both movement speeds come back once it has
 * ended.
 */
package cybetro.lib.effect;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.launch.Host;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;

class VertigoEffectTest {
    @Test
    void everyTickSlowsSendsParticlesAndCalmsMob() {
        Host h = Host.start();
        // An anonymous subclass gives a plain mob of the example mob's entity type.
        class_1308 m = new class_1308(EntityInit.EXAMPLE_MOB.get(), h.serverLevel) {};
        h.serverLevel.method_8649(m);
        // The effect lasts three ticks, matching the loop below.
        m.method_6092(new class_1293(MobEffectInit.VERTIGO.get(), 3, 0));
        for (int t = 1; t <= 3; t++) {
            // Target, attacker and a path to the player are set before every tick, so each tick
            // must clear them again.
            m.method_5980(h.serverPlayer);
            m.method_6015(h.serverPlayer);
            m.method_5942().method_6335(h.serverPlayer, 1);
            h.tick();
            // Five particles are sent per tick, so the count after tick t is 5 × t.
            assertEquals(5 * t, h.serverLevel.sentParticles.size());
            // The slowness applied has amplifier 9.
            assertEquals(9, m.method_6088().get(class_1294.field_5909).method_5578());
            assertNull(m.method_5968());
            assertNull(m.method_6065());
            assertTrue(m.method_5942().method_6357());
        }
    }

    @Test
    void slownessHoldsMobWithItsAiAndPlayerStillUntilItEnds() {
        Host h = Host.start();
        // A row of stone from x = 0 to x = 5 so the mob at x = 0 and the player at x = 5 stand on
        // the ground.
        for (int x = 0; x < 6; x++) {
            h.serverLevel.method_8501(new class_2338(x, 0, 0), class_2246.field_10340.method_9564());
        }
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().method_5883(h.serverLevel);
        // The mob is marked spawned so its spawn intro, which holds it still on its own, does not
        // mask the effect.
        m.setSpawned(true);
        m.method_5814(0, 1, 0);
        h.serverPlayer.method_5814(5, 1, 0);
        h.serverLevel.method_8649(m);
        class_243 start = m.method_19538();
        for (class_1309 e : List.of(m, h.serverPlayer)) {
            EntityUtil.forceAddEffect(e, new class_1293(MobEffectInit.VERTIGO.get(), 60, 0));
        }
        for (int t = 1; t <= 60; t++) {
            h.tick();
            // Both movement speed attributes are 0 on every tick of the effect.
            assertEquals(List.of(0.0, 0.0), speeds(m, h));
            assertTrue(m.method_19538().method_1022(start) < 0.05, "tick " + t);
        }
        // Twenty more ticks let the effect run out before speeds are read again.
        for (int t = 0; t < 20; t++) {
            h.tick();
        }
        // The mob's speed returns to 0.3 and the player's to 0.1.
        assertEquals(List.of(0.3, 0.1), speeds(m, h));
    }

    /**
     * Reads the movement speed attribute of the mob and then of the server player.
     */
    static List<Double> speeds(class_1309 m, Host h) {
        return List.of(m.method_26825(class_5134.field_23719), h.serverPlayer.method_26825(class_5134.field_23719));
    }
}
