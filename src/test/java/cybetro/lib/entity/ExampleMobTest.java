/*
 * Tests the example boss mob through the test host. setUp lays five stone blocks, places the mob
 * and the player at (0, 1, 0), makes the player the mob's target and adds the mob to the server
 * level; client adds a client-level copy under the server mob's id for checking animations. The
 * tests cover the 20-tick spawn intro, attack damage by attack type, which attack animation
 * starts, the half-health phase change with its pause, camera shake and boss bar, damage caps and
 * ignored damage, saving, and the renderer's spawn animation and phase 2 glow.
 */
package cybetro.lib.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cybetro.lib.Mixins;
import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.client.renderer.CybetroRenderType;
import cybetro.lib.init.EntityInit;

class ExampleMobTest {
    Host h;
    ExampleMobEntity m;

    @BeforeEach
    void setUp() {
        h = Host.start();
        for (int x = 0; x < 5; x++) {
            h.serverLevel.method_8501(new class_2338(x, 0, 0), class_2246.field_10340.method_9564());
        }
        m = mob(h.serverLevel);
        m.method_5814(0, 1, 0);
        h.serverPlayer.method_5814(0, 1, 0);
        m.method_5980(h.serverPlayer);
        h.serverLevel.method_8649(m);
    }

    ExampleMobEntity mob(class_1937 l) {
        return EntityInit.EXAMPLE_MOB.get().method_5883(l);
    }

    /**
     * The copy takes the server mob's id, so both levels refer to the same entity number.
     */
    ExampleMobEntity client() {
        ExampleMobEntity c = mob(h.clientLevel);
        c.method_5838(m.method_5628());
        h.clientLevel.method_8649(c);
        return c;
    }

    @Test
    void spawnIntroHoldsStillThenWalksAndAttackHurtsTarget() {
        class_243 start = m.method_19538();
        // The player is moved 4 blocks away so that walking toward it is measurable.
        h.serverPlayer.method_5814(4, 1, 0);
        // For the first 19 ticks the mob is neither spawned nor attacking, its field_6008 stays at
        // 20, its navigation is idle and its velocity is zero.
        for (int t = 1; t < 20; t++) {
            h.tick();
            assertFalse(m.isSpawned() || m.isAttacking());
            assertEquals(20, m.field_6008);
            assertTrue(m.method_5942().method_6357());
            assertEquals(class_243.field_1353, m.method_18798());
        }
        // Spawning completes on tick 20 without the mob having moved.
        h.tick();
        assertTrue(m.isSpawned());
        assertTrue(m.method_19538().method_1022(start) < 0.05);
        h.tick();
        // On the next tick it walks more than 0.2 toward the player.
        assertTrue(m.method_23317() > 0.2, "walks toward the player");
        for (int t = 0; t < 10 && !m.isAttacking(); t++) {
            h.tick();
        }
        assertTrue(m.isAttacking());
        // Damage per attack type index: 0 deals 10, 1 deals 12, 2 deals 15; the player starts at
        // 20 health.
        float d = new float[]{10, 12, 15}[m.getAttackType()];
        // Waits up to 40 ticks for the first hit to land.
        for (int t = 0; t < 40 && h.serverPlayer.method_6032() == 20; t++) {
            h.tick();
        }
        assertEquals(20 - d, h.serverPlayer.method_6032(), 1e-4);
    }

    @Test
    void attackStartPlaysOnlyItsAnimationOnClient() {
        ExampleMobEntity c = client();
        class_7094[] s = {c.ATTACK.getState(), c.KICK.getState(), c.SPELL.getState()};
        for (int t = 0; t < 3; t++) {
            // Attacking is reset to false first, so setting it true again counts as a new attack
            // start on the client.
            c.setAttacking(false);
            c.setAttackType(t);
            c.setAttacking(true);
            for (int i = 0; i < 3; i++) {
                // Only the animation matching the attack type is running.
                assertEquals(i == t, s[i].method_41327());
            }
        }
    }

    @Test
    void halfHealthRunsPhaseChange() throws Exception {
        ExampleMobEntity c = client();
        // Clears any previous camera shake so the test sees only the one the phase change starts.
        CybetroClientHandler.startShake(0, 0, null);
        m.setSpawned(true);
        // 75 is half of the mob's 150 health, which triggers the phase change.
        m.method_6033(75);
        h.serverPlayer.method_5814(4, 1, 0);
        class_243 held = null;
        for (int t = 1; t <= 51; t++) {
            if (t == 51) {
                // On tick 51 the player is placed 2.5 blocks from where the mob held, so it can
                // start attacking.
                h.serverPlayer.method_5814(held.field_1352 + 2.5, 1, 0);
            }
            h.tick();
            // The phase change is found in tick 1, after that tick's walk; from then on the boss holds still.
            held = t == 1 ? m.method_19538() : held;
            assertEquals(t <= 50, m.method_19538().method_1022(held) < 0.05, "tick " + t);
            // The phase animation starts only on tick 1; stopping it after each check lets later
            // ticks show whether it started again.
            assertEquals(t == 1, c.PHASE.getState().method_41327());
            c.PHASE.getState().method_41325();
            // The phase value changes from 1 to 2 on tick 24, and the client player's camera shake
            // starts on that tick.
            assertEquals(t < 24 ? 1 : 2, m.getPhase());
            assertSame(t < 24 ? null : h.clientPlayer, CybetroClientHandler.getShakeEntity());
            // The mob attacks only after its 50-tick pause.
            assertEquals(t > 50, m.isAttacking());
        }
        // The boss bar shows 75 / 150 = 0.5.
        assertEquals(0.5F, ((class_1259) Mixins.get(m, "bossEvent")).method_5412());
    }

    @Test
    void damageCappedOrIgnoredByTag() {
        class_8109 s = h.serverLevel.method_48963();
        // Each of these three sources is ignored: the call returns false and health stays at 150.
        assertFalse(m.method_5643(s.method_48827(), 50));
        assertFalse(m.method_5643(s.method_48794(), 50));
        assertFalse(m.method_5643(s.method_48807(null, null), 50));
        assertEquals(150, m.method_6032());
        // A player attack of 50 takes only 20, leaving 130.
        assertTrue(m.method_5643(s.method_48812(h.serverPlayer), 50));
        assertEquals(130, m.method_6032());
        // Clears the invulnerability time left by the previous hit so the next one is applied.
        m.field_6008 = 0;
        // This source is not capped: 50 is taken in full, leaving 80.
        assertTrue(m.method_5643(s.method_51847(), 50));
        assertEquals(80, m.method_6032());
    }

    @Test
    void savesAttackTypePhaseAndSpawned() {
        m.setAttackType(2);
        m.setPhase(2);
        m.setSpawned(true);
        ExampleMobEntity l = mob(h.serverLevel), e = mob(h.serverLevel);
        l.method_5651(m.method_5647(new class_2487()));
        e.method_5651(new class_2487());
        // A loaded copy keeps attack type 2, phase 2 and spawned; an empty tag gives 0, 1 and
        // false.
        assertEquals(List.of(2, 2, true, 0, 1, false), List.of(l.getAttackType(), l.getPhase(), l.isSpawned(), e.getAttackType(), e.getPhase(), e.isSpawned()));
    }

    @Test
    void rendererStartsSpawnAndGlowsOnlyInPhase2() {
        ExampleMobEntity c = client();
        class_897 r = EntityRendererRegistry.RENDERERS.get(EntityInit.EXAMPLE_MOB.get()).create(new class_5617.class_5618());
        class_1921 g = CybetroRenderType.getEntityGlowEffect(new class_2960("cybetro", "textures/entity/example_mob_glow.png"));
        // Renders once in phase 1 and once in phase 2 with fresh buffers.
        for (int p = 1; p <= 2; p++) {
            c.setPhase(p);
            class_4597.class_4598 b = new class_4597.class_4598();
            r.method_3936(c, 0, 0, new class_4587(), b, 0);
            // Rendering in phase 1 starts the spawn animation; glow vertices are drawn only in
            // phase 2.
            assertEquals(p == 1, c.SPAWN.getState().method_41327());
            assertEquals(p == 2, b.buffers.containsKey(g) && !b.buffers.get(g).vertices.isEmpty());
            // Marking the mob spawned and stopping the animation shows that the phase 2 render
            // does not start it again.
            c.setSpawned(true);
            c.SPAWN.getState().method_41325();
        }
    }
}
