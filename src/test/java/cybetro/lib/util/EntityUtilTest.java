/*
 * Tests EntityUtil's forced effect, damage, melee and knockback helpers on example mobs and the
 * host's server player. Each test gets a new Host, so health, effects and blocks do not carry over
 * between tests.
 */
package cybetro.lib.util;

import static cybetro.lib.util.EntityUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.MobEffectInit;

class EntityUtilTest {
    private final Host h = Host.start();
    private final class_8109 ds = h.serverLevel.method_48963();

    private ExampleMobEntity mob(class_1937 l) {
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().method_5883(l);
        m.method_5977(true);
        return m;
    }

    @Test
    void forceAddEffectKeepsTheStronger() {
        ExampleMobEntity m = mob(h.serverLevel);
        class_1291 v = MobEffectInit.VERTIGO.get();
        class_1293 e = new class_1293(v, 100, 1);
        assertTrue(forceAddEffect(m, e));
        assertSame(e, m.method_6088().get(v));
        // A weaker amplifier is refused even with a longer duration. A stronger one is accepted
        // and rewrites the stored instance e in place, to amplifier 2 and duration 40.
        assertFalse(forceAddEffect(m, new class_1293(v, 300, 0)));
        assertEquals(100, e.method_5584());
        assertTrue(forceAddEffect(m, new class_1293(v, 40, 2)));
        assertEquals(2, e.method_5578());
        assertEquals(40, e.method_5584());
    }

    @Test
    void forceHurtRules() {
        // A mob in the client level is refused.
        assertFalse(forceHurt(mob(h.clientLevel), ds.method_51847(), 5));
        class_3222 p = h.serverPlayer;
        // With field_7480 set on the player, source method_48827 is refused, while method_51847
        // deals 5 and leaves health at 15.
        p.method_31549().field_7480 = true;
        assertFalse(forceHurt(p, ds.method_48827(), 5));
        assertTrue(forceHurt(p, ds.method_51847(), 5));
        assertEquals(15, p.method_6032());

        ExampleMobEntity m = mob(h.serverLevel);
        // A mob under field_5918 refuses source method_48794; once its effects are cleared it
        // accepts the same hit.
        m.method_6088().put(class_1294.field_5918, new class_1293(class_1294.field_5918, 100, 0));
        assertFalse(forceHurt(m, ds.method_48794(), 5));
        m.method_6088().clear();
        assertTrue(forceHurt(m, ds.method_48794(), 5));
        // Right after a hit of 5, another 5 is refused and a hit of 8 lands, leaving health at
        // 142.
        assertFalse(forceHurt(m, ds.method_48827(), 5));
        assertTrue(forceHurt(m, ds.method_48827(), 8));
        assertEquals(142, m.method_6032());
        m.method_6033(0);
        // At health 0 even 50 damage is refused.
        assertFalse(forceHurt(m, ds.method_51847(), 50));

        m.method_6033(20);
        m.method_6073(4);
        // The 4 set through method_6073 is used up first, so method_6067 ends at 0. The other 6
        // comes off health: 20 − 6 = 14.
        actuallyHurt(m, ds.method_48827(), 10);
        assertEquals(0, m.method_6067());
        assertEquals(14, m.method_6032());
    }

    @Test
    void forcedMeleeKnocksAlongYawAndHeals() {
        ExampleMobEntity a = mob(h.serverLevel), t = mob(h.serverLevel);
        // The block at the origin gives the target ground; method_5784 moves it down 0.1 onto it.
        h.serverLevel.method_8501(new class_2338(0, 0, 0), class_2246.field_10340.method_9564());
        t.method_5814(0.5, 1, 0.5);
        t.method_5784(class_1313.field_6308, new class_243(0, -.1, 0));
        a.method_5814(0.5, 1, -1.5);
        a.method_36456(45);
        a.method_5996(class_5134.field_23722).method_6192(2);
        a.method_6033(100);
        // The hit drops the target's health to 135 and raises the attacker's from 100 to 105.
        assertTrue(doForceHurtTarget(a, t, true, 1.5f, 5));
        assertEquals(135, t.method_6032());
        assertEquals(105, a.method_6032());
        class_243 v = t.method_18798();
        // With yaw 45, the push is x −√0.5, z √0.5 plus 0.2, and 0.4 upward.
        assertEquals(-Math.sqrt(.5), v.field_1352, 1e-6);
        assertEquals(0.4, v.field_1351, 1e-6);
        assertEquals(0.2 + Math.sqrt(.5), v.field_1350, 1e-6);
        // A bullet entity is refused as a target, and the attacker is not healed.
        assertFalse(doForceHurtTarget(a, EntityInit.BULLET.get().method_5883(h.serverLevel), true, 1, 5));
        assertEquals(105, a.method_6032());

        a.method_18800(0.2, 0.1, 0);
        forceKnockback(a, 0, 1, 0);
        assertFalse(a.field_6007);
        // The asserted values fit this trace: x is halved from 0.2 to 0.1, y keeps 0.1, and z
        // becomes −0.5, from strength 0.5 along the unit direction of (0, 2).
        forceKnockback(a, 0.5, 0, 2);
        v = a.method_18798();
        assertEquals(0.1, v.field_1352, 1e-9);
        assertEquals(0.1, v.field_1351, 1e-9);
        assertEquals(-0.5, v.field_1350, 1e-9);
    }
}
