/*
 * Checks the animation plumbing. It covers what play, playIfStopped and stop do to an animation
 * state on each side, and that the example models pose their parts the same way on repeated calls.
 * It also covers AnimationUtil applying a built animation to a pose stack, and the player model
 * mixin applying a playing animation after its pose reset.
 */
package cybetro.lib.client.model;

import static org.junit.jupiter.api.Assertions.*;

import cybetro.lib.Mixins;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.ExampleGunItem;
import cybetro.lib.mixin.PlayerMixin;
import cybetro.lib.mixin.PlayerModelMixin;
import cybetro.lib.util.AnimationUtil;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class AnimationTest {
    static final float R = (float) Math.PI / 180;

    @Test
    void playControls() {
        Host h = Host.start();
        ExampleMobEntity c = EntityInit.EXAMPLE_MOB.get().method_5883(h.clientLevel), s = EntityInit.EXAMPLE_MOB.get().method_5883(h.serverLevel);
        class_7094 cs = c.ATTACK.getState(), ss = s.ATTACK.getState();
        s.playAnimation(s, s.ATTACK);
        s.playAnimationIfStopped(s, s.ATTACK);
        // On the server, play leaves the local state alone, and the state started by hand survives
        // stopAnimation below.
        assertFalse(ss.method_41327());
        ss.method_41322(0);
        s.stopAnimation(s, s.ATTACK);
        assertTrue(ss.method_41327());
        c.field_6012 = 20;
        c.playAnimationIfStopped(c, c.ATTACK);
        c.field_6012 = 40;
        // The state is still running from tick 20, so playIfStopped doesn't restart it, and 20
        // ticks come to 1000.
        c.playAnimationIfStopped(c, c.ATTACK);
        cs.method_43686(40, 1);
        assertEquals(1000, cs.method_43687());
        c.playAnimation(c, c.ATTACK);
        cs.method_43686(40, 1);
        // playAnimation restarts at the current tick 40, so no time has passed.
        assertEquals(0, cs.method_43687());
        c.stopAnimation(c, c.ATTACK);
        assertFalse(cs.method_41327());
        // After method_31472, neither play call starts the state.
        c.method_31472();
        c.playAnimation(c, c.ATTACK);
        c.playAnimationIfStopped(c, c.ATTACK);
        assertFalse(cs.method_41327());
    }

    @Test
    void models() {
        Host h = Host.start();
        ExampleMobEntity e = EntityInit.EXAMPLE_MOB.get().method_5883(h.clientLevel);
        var m = new ExampleMobEntityModel<>();
        e.playAnimation(e, e.ATTACK);
        class_630 r = m.root().method_32086("root"), b = r.method_32086("body"), ll = r.method_32086("left_leg");
        // Two passes must give the same angles, so nothing piles up from one setup call to the
        // next.
        for (int i = 0; i < 2; i++) {
            m.method_2819(e, 5, 1, 8, 30, 10);
            assertEquals(30 * R, m.getHead().field_3675, 1e-5);
            assertEquals(10 * R, m.getHead().field_3654, 1e-5);
            assertEquals(-15 * R, ll.field_3654, 1e-5);
            assertEquals(-160 * R, b.method_32086("right_arm").field_3654, 1e-5);
            assertEquals(-20 * R, b.field_3675, 1e-5);
        }
        // The search includes the part it starts from.
        assertSame(m.root(), m.getAnyDescendantWithName("root").get());
        assertSame(ll, m.getAnyDescendantWithName("left_leg").get());
        ExampleGunItem gun = (ExampleGunItem) ItemInit.EXAMPLE_GUN.get();
        var g = new ExampleGunItemModel<>();
        gun.playAnimation(h.clientPlayer, gun.SHOOT);
        g.setupAnim(gun, 1);
        assertEquals(1, g.root().method_32086("right_arm").field_3655, 1e-5);
    }

    @Test
    void poseStack() {
        Host.start();
        var a = new ExampleGunItemModel<>().getAnimation();
        class_4587 s = new class_4587(), t = new class_4587();
        AnimationUtil.animate(s, GeoAnimationBuilder.build(a, "example_gun_shoot"), 50, 1, "right_arm");
        // Translation comes out in sixteenths: 1 becomes .0625.
        assertTrue(new Matrix4f().translate(0, 0, .0625f).equals(s.method_23760().method_23761(), 1e-6f));
        AnimationUtil.animate(t, GeoAnimationBuilder.build(a, "example_gun_check"), 1000, 1, "gun");
        assertTrue(new Matrix4f().rotateY(40 * R).rotateZ(20 * R).scale(1.1f).equals(t.method_23760().method_23761(), 1e-5f));
    }

    @Test
    void playerModel() throws Exception {
        Host h = Host.start();
        var m = new PlayerModelMixin<>();
        class_630 r = class_591.buildRoot(false), ra = r.method_32086("right_arm"), b = r.method_32086("body");
        Mixins.call(m, "root", r, false, null);
        PlayerMixin p = new PlayerMixin(class_1299.field_6097, h.clientLevel) {};
        p.playAnimation(p, new GeoAnimation(p, new class_2960("cybetro", "player_wave")));
        // A value set beforehand must be overwritten by resetPose and then setupAnim.
        ra.field_3674 = 9;
        Mixins.call(m, "resetPose", p, 0f, 0f, 5f, 0f, 0f, null);
        Mixins.call(m, "setupAnim", p, 0f, 0f, 5f, 0f, 0f, null);
        assertEquals(150 * R, ra.field_3674, 1e-5);
        assertEquals(-5, ra.field_3657);
        assertEquals(-.25f, b.field_3656, 1e-6);
        // The mixin's root is the part passed to its root handler, and "cape" isn't found because
        // buildRoot gave it none.
        assertSame(r, m.getAnyDescendantWithName("root").get());
        assertSame(b, m.getAnyDescendantWithName("body").get());
        assertTrue(m.getAnyDescendantWithName("cape").isEmpty());
    }
}
