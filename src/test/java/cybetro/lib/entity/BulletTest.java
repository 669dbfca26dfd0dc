/*
 * Tests the bullet entity on the server and client through the test host. The first test fires the
 * example gun at a mob and checks the damage dealt, that the mob is not pushed and that the bullet
 * is removed after a fixed lifetime. The second checks the trail positions the client bullet
 * records, what its renderer draws from them, that a server bullet keeps no trail, and that base
 * damage is saved and loaded under the key "damage".
 */
package cybetro.lib.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cybetro.lib.client.renderer.CybetroRenderType;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.GunItem;

class BulletTest {
    private final Host h = Host.start();

    @Test
    void shotHitsMobWithForcedDamageThenExpires() {
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().method_5883(h.serverLevel);
        m.method_5977(true);
        // Stone under the mob at z = 5 so it stands in the bullet's path.
        h.serverLevel.method_8501(new class_2338(0, 0, 5), class_2246.field_10340.method_9564());
        m.method_5814(0, 1, 5);
        m.field_6253 = 50;
        h.serverLevel.method_8649(m);
        GunItem g = (GunItem) ItemInit.EXAMPLE_GUN.get();
        g.shootBullet(h.serverPlayer, new class_1799(g));
        // The bullet is the third entity in the server level's list after the gun is fired.
        BulletEntity b = (BulletEntity) h.serverLevel.entities().get(2);
        // The example gun gives its bullets a base damage of 4; it is raised to 30 to make the hit
        // easy to see.
        assertEquals(4, b.getBaseDamage());
        b.setBaseDamage(30);
        h.tick();
        // The mob starts at 150 health, so one hit of 30 leaves 120.
        assertEquals(120, m.method_6032());
        // The hit leaves the mob's velocity at zero, so the bullet applies no knockback.
        assertEquals(class_243.field_1353, m.method_18798());
        // With the first tick above, the bullet is still present after 199 ticks and removed from
        // the level at the 200th.
        for (int i = 1; i < 199; i++) h.tick();
        assertFalse(b.method_31481());
        h.tick();
        assertTrue(b.method_31481());
        assertNull(h.serverLevel.method_8469(b.method_5628()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void trailSavedDamageAndRender() {
        BulletEntity b = EntityInit.BULLET.get().method_5883(h.clientLevel);
        assertFalse(b.hasTrail());
        for (int i = 1; i <= 20; i++) {
            // Each tick the bullet moves one block along x, so the trail records x = 1 to x = 20.
            b.method_5814(i, 50, 0);
            b.method_5773();
            // After the first tick even slot 7 already reads x = 1, so unfilled slots hold the
            // first position.
            if (i == 1) assertEquals(1, b.getTrailPosition(7, .5f).field_1352);
        }
        // Slot 0 at partial tick 0.25 lies a quarter of the way from 19 to 20, giving 19.25; slot
        // 5 at 0.5 lies halfway from 14 to 15, giving 14.5.
        assertEquals(19.25, b.getTrailPosition(0, .25f).field_1352, 1e-9);
        assertEquals(14.5, b.getTrailPosition(5, .5f).field_1352, 1e-9);
        var src = new class_4597.class_4598();
        ((class_5617<BulletEntity>) EntityRendererRegistry.RENDERERS.get(EntityInit.BULLET.get())).create(new class_5617.class_5618()).method_3936(b, 0, .5f, new class_4587(), src, 240);
        var v = src.buffers.get(CybetroRenderType.getGlowingEffect(new class_2960("cybetro", "textures/particle/bullet_trail.png"))).vertices;
        // The trail is drawn as 12 vertices in the glowing render type with the bullet trail
        // texture; the last one has u = 2/3.
        assertEquals(12, v.size());
        assertEquals(-.5f, v.get(0).x());
        assertEquals(-.25f, v.get(0).y());
        assertEquals(-2.5f, v.get(11).x());
        assertEquals(2 / 3f, v.get(11).u());
        // After the bullet is discarded, slot 0 reads its last position, 20, without
        // interpolation.
        b.method_31472();
        assertEquals(20, b.getTrailPosition(0, .25f).field_1352);

        // A server bullet owned by the player with base damage 7.5; ticking it records no trail.
        BulletEntity s = new BulletEntity(h.serverLevel, h.serverPlayer, 7.5f);
        s.method_5773();
        assertFalse(s.hasTrail());
        class_2487 t = s.method_5647(new class_2487());
        BulletEntity l = EntityInit.BULLET.get().method_5883(h.serverLevel);
        l.method_5651(t);
        assertEquals(7.5f, l.getBaseDamage());
        // Overwriting "damage" in the saved tag changes what loading gives, so base damage is read
        // from that key.
        t.method_10569("damage", 3);
        l.method_5651(t);
        assertEquals(3, l.getBaseDamage());
    }
}
