/*
 * Tests the eject skill through a small gun subclass that keeps its skill state in plain fields
 * the test reads and sets directly. The first test starts the skill for the server player and
 * checks, tick by tick, when the magazine is refilled from inventory and when the skill ends and
 * resets. The second checks that changing the selected slot or the holder's death resets the
 * skill.
 */
package cybetro.lib.item.skill;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.model.GeoItemModel;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.GunItem;

class SkillTest {
    /**
     * Eject lasts 5 ticks with its refill at tick 2; the same animation serves as both the shoot
     * and the eject animation.
     */
    static class Gun extends GunItem {
        final GeoAnimation a = new GeoAnimation(this, new class_2960("t:a"));
        boolean on;
        int t, type;

        /**
         * The last constructor argument matches the magazine of 30 the test fills to.
         */
        Gun() { super(new class_1792.class_1793(), 4, 1, 30); }
        public GeoAnimation getShootAnimation() { return a; }
        public GeoAnimation getEjectAnimation() { return a; }
        public int getEjectDuration() { return 5; }
        public int getEjectTick() { return 2; }
        public GeoItemModel getModel() { return null; }
        public boolean isSkilling() { return on; }
        public void setSkilling(boolean b) { on = b; }
        public int getSkillTick() { return t; }
        public void setSkillTick(int i) { t = i; }
        public int getSkillType() { return type; }
        public void setSkillType(int i) { type = i; }
    }

    private final Host h = Host.start();
    private final class_3222 p = h.serverPlayer;
    private final Gun g = new Gun();
    private final class_1799 s = new class_1799(g);

    @Test
    void ejectSkillRunsOnServerUntilItsDuration() {
        class_1799 ammo = new class_1799(ItemInit.BULLET.get(), 64);
        p.method_31548().method_5447(5, ammo);
        p.method_31548().method_5447(0, s);
        // Two more stacks of the same item, one in another slot and one held by a second player,
        // tick alongside the tested stack.
        p.method_31548().method_5447(3, new class_1799(g));
        class_3222 q = new class_3222(h.serverLevel);
        q.method_31548().method_5447(2, new class_1799(g));
        h.serverLevel.method_8649(q);
        // One tick brings the held stack's count to 20.
        h.tick();
        var k = g.skillManager.getSkill();
        // Both fields are set to 9 before start so the test shows that start resets the skill
        // tick.
        g.t = g.type = 9;
        k.start(g, p);
        h.tick();
        h.tick();
        // The skill tick rises by one per tick although three stacks of this item are ticking, and
        // after two ticks no bullets have been loaded.
        assertEquals(2, g.t);
        assertEquals(20, g.getBulletCount(s));
        // The next tick fills the magazine to 30, taking 10 of the 64 bullets.
        h.tick();
        assertEquals(30, g.getBulletCount(s));
        assertEquals(54, ammo.method_7947());
        // The skill is still running at a skill tick of 6; the following tick ends it and resets
        // the tick to 0.
        for (int i = 0; i < 3; i++) h.tick();
        assertTrue(g.on);
        assertEquals(6, g.t);
        h.tick();
        assertFalse(g.on);
        assertEquals(0, g.t);
    }

    @Test
    void otherSlotOrDeadHolderResets() {
        p.method_31548().method_5447(0, s);
        g.skillManager.getSkill().start(g, p);
        h.tick();
        assertEquals(1, g.t);
        // Changing the selected slot away from the gun stops the skill and resets its tick.
        p.method_31548().field_7545 = 1;
        h.tick();
        assertFalse(g.on);
        assertEquals(0, g.t);
        p.method_31548().field_7545 = 0;
        g.skillManager.getSkill().start(g, p);
        // A holder at zero health also stops and resets the skill on the next tick.
        p.method_6033(0);
        h.tick();
        assertFalse(g.on);
        assertEquals(0, g.t);
    }
}
