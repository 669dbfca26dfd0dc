/*
 * Calls the mod's item renderer, humanoid model, in-hand renderer and GUI mixin handlers directly,
 * in a host world where the client player holds the example gun in slot 0. Each mixin object gets
 * its shadowed fields from Mixins.shadow, and its handlers are called by name through Mixins.call.
 * The run helper adds a cancellable CallbackInfo so a test can check whether the handler
 * cancelled. The gun stack's tag holds the aim progress, and render calls change it, so the order
 * of draws matters. JUnit builds a new instance, and with it a new Host, for each test.
 */
package cybetro.lib.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.Mixins;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.ExampleGunItem;

class GunScreenTest {
    final Host h = Host.start();
    final ExampleGunItem gun = (ExampleGunItem) ItemInit.EXAMPLE_GUN.get();
    /**
     * bullet is a non-gun stack; putting it in slot 0 checks that the handlers leave other items
     * alone.
     */
    final class_1799 st = new class_1799(gun), bullet = new class_1799(ItemInit.BULLET.get());
    final class_746 p = h.clientPlayer;
    final class_310 mc = class_310.method_1551();

    {
        p.method_31548().method_5447(0, st);
    }

    /**
     * Appends a cancellable CallbackInfo as the last argument, the form Mixin inject handlers
     * take, and returns whether the handler cancelled it. The result of Mixins.call is ignored.
     */
    static boolean run(Object m, String n, Object... a) throws Exception {
        CallbackInfo ci = new CallbackInfo(n, true);
        Object[] all = Arrays.copyOf(a, a.length + 1);
        all[a.length] = ci;
        Mixins.call(m, n, all);
        return ci.isCancelled();
    }

    /**
     * Renders the gun with a fresh pose stack and buffer source, fixed light and overlay values
     * and a null last argument, and requires the handler to cancel. The buffers are returned so
     * their layers and vertices can be checked.
     */
    class_4597.class_4598 draw(Object m, class_811 c, boolean left) throws Exception {
        class_4597.class_4598 b = new class_4597.class_4598();
        assertTrue(run(m, "render", st, c, left, new class_4587(), b, 15, 0, null));
        return b;
    }

    /**
     * Tests call this only after a draw has stored aimingProgress in the tag.
     */
    float aim() {
        return st.method_7969().method_10583("aimingProgress");
    }

    @Test
    void itemRendererDrawsAnimatedGunWithAimAndHands() throws Exception {
        ItemRendererMixin m = Mixins.shadow(new ItemRendererMixin(), "field_42073", mc);
        class_1921 hands = class_1921.method_23578(p.method_3117()), tex = class_1921.method_23578(new class_2960("cybetro:textures/item/example_gun.png"));
        mc.paused = false;
        gun.getAnimations().forEach(a -> a.getState().method_41325());
        p.method_6019(class_1268.field_5808);
        // The first draw's buffers are dropped; two draws with the main hand in use bring the aim
        // to 0.15.
        draw(m, class_811.field_4322, false);
        class_4597.class_4598 b = draw(m, class_811.field_4322, false);
        assertEquals(0.15F, aim(), 1e-6);
        // In context field_4322 exactly two layers are filled, the one built from the player's
        // method_3117 texture and the gun texture, and neither is empty.
        assertEquals(Set.of(hands, tex), b.buffers.keySet());
        assertTrue(b.buffers.values().stream().noneMatch(r -> r.vertices.isEmpty()));
        // After method_6075 the aim drops by 0.1 per draw and stops at zero: 0.15, then 0.05, then
        // 0.
        p.method_6075();
        draw(m, class_811.field_4322, false);
        assertEquals(0.05F, aim(), 1e-6);
        // Gun vertices with aim at 0, kept to show that the SHOOT state set below changes the
        // model.
        List<?> still = draw(m, class_811.field_4322, false).buffers.get(tex).vertices;
        assertEquals(0, aim());
        p.field_6012 = 2;
        gun.SHOOT.getState().method_41322(0);
        assertNotEquals(still, draw(m, class_811.field_4322, false).buffers.get(tex).vertices);

        // Context field_4320 draws only the gun layer; field_4321 held left draws nothing but
        // still cancels.
        assertEquals(Set.of(tex), draw(m, class_811.field_4320, false).buffers.keySet());
        assertTrue(draw(m, class_811.field_4321, true).buffers.isEmpty());
        assertFalse(run(m, "render", bullet, class_811.field_4322, false, new class_4587(), new class_4597.class_4598(), 15, 0, null));
    }

    @Test
    void aimBuildsAcrossHostTicksAndServerChangesStillReachTheClient() throws Exception {
        ItemRendererMixin m = Mixins.shadow(new ItemRendererMixin(), "field_42073", mc);
        // The gun goes into the server slot. On the first tick no slot has been sent yet, so every
        // slot is sent, and the client's slot 0 becomes a copy. That is why the loop reads
        // method_6047 and not st.
        h.serverPlayer.method_31548().method_5447(0, st);
        h.tick();
        p.method_6019(class_1268.field_5808);
        float last = 0;
        // The aim must rise on every frame and reach 1 by frame 14. It survives the ticks because
        // Host.tick resends a slot only when the server stack changed, and the aim is written to
        // the client copy.
        for (int frame = 1; last < 1; frame++) {
            run(m, "render", p.method_6047(), class_811.field_4322, false, new class_4587(), new class_4597.class_4598(), 15, 0, null);
            h.tick();
            float now = p.method_6047().method_7969().method_10583("aimingProgress");
            assertTrue(now > last && frame <= 14, "frame " + frame);
            last = now;
        }
        // Shooting changes the server stack, so the next tick replaces the client copy, aim
        // included, and the client sees 19 bullets.
        gun.shootBullet(h.serverPlayer, st);
        h.tick();
        assertEquals(19, gun.getBulletCount(p.method_6047()));
    }

    @Test
    void armPoses() throws Exception {
        class_630 r = part(), l = part(), hd = part();
        hd.field_3654 = 0.2F;
        hd.field_3675 = 0.3F;
        Object m = Mixins.shadow(Mixins.shadow(Mixins.shadow(new HumanoidModelMixin(), "field_3401", r), "field_27433", l), "field_3398", hd);
        p.method_6019(class_1268.field_5808);
        run(m, "setupAnim", p, 0F, 0F, 0F, 0F, 0F);
        // With the main hand in use, the arms follow hd. Both first angles are 0.2 − π/2 ≈
        // −1.3707964, and the second angles are 0.3 − 0.1 = 0.2 and 0.3 + 0.5 = 0.8.
        assertArrayEquals(new float[]{-1.3707964F, 0.2F, 0, -1.3707964F, 0.8F, 0}, pose(r, l), 1e-6F);
        p.method_6075();
        run(m, "setupAnim", p, 0F, 0F, 0F, 0F, 0F);
        // Out of use, the arms take a fixed pose given in degrees, right arm then left.
        float[] want = {-30, -33, -24, -60, 15, -12};
        for (int i = 0; i < 6; i++) want[i] = (float) Math.toRadians(want[i]);
        assertArrayEquals(want, pose(r, l));
        p.method_31548().method_5447(0, bullet);
        r.field_3654 = 5;
        run(m, "setupAnim", p, 0F, 0F, 0F, 0F, 0F);
        // While the bullet is held, the handler does not touch the right arm's first angle, so it
        // stays at 5.
        assertEquals(5, r.field_3654);
    }

    static class_630 part() {
        // Built from an empty list and an empty map; the tests use only its angle fields.
        return new class_630(List.of(), Map.of());
    }

    /**
     * Right arm then left arm, each in the order field_3654, field_3675, field_3674, matching the
     * expected arrays.
     */
    static float[] pose(class_630 r, class_630 l) {
        return new float[]{r.field_3654, r.field_3675, r.field_3674, l.field_3654, l.field_3675, l.field_3674};
    }

    @Test
    void inHandRendererHasNoSwingOrBobForGun() throws Exception {
        ItemInHandRendererMixin m = Mixins.shadow(Mixins.shadow(new ItemInHandRendererMixin() {}, "field_4047", st), "field_4050", mc);
        // With the gun held, main-hand height is forced to 1 and swing to 0, and both the itemUsed
        // and attack-transform handlers cancel.
        assertEquals(1F, Mixins.call(m, "modifyMainHandHeight", 0.3F));
        assertEquals(0F, Mixins.call(m, "removeSwing", 0.7F));
        assertTrue(run(m, "itemUsed"));
        assertTrue(run(m, "applyItemArmAttackTransform", new class_4587(), class_1306.field_6183, 0.5F));
        p.method_31548().method_5447(0, bullet);
        // After tick with the bullet in slot 0, the private fields field_4043 and field_4053 both
        // read 1, checked through reflection. The four handlers then pass their input through or
        // do not cancel.
        run(m, "tick");
        for (String f : List.of("field_4043", "field_4053")) {
            var fd = ItemInHandRendererMixin.class.getDeclaredField(f);
            fd.setAccessible(true);
            assertEquals(1F, fd.get(m));
        }
        assertEquals(0.3F, Mixins.call(m, "modifyMainHandHeight", 0.3F));
        assertEquals(0.7F, Mixins.call(m, "removeSwing", 0.7F));
        assertFalse(run(m, "itemUsed"));
        assertFalse(run(m, "applyItemArmAttackTransform", new class_4587(), class_1306.field_6183, 0.5F));
    }

    @Test
    void crosshairHiddenWhileAimingAndAmmoHud() throws Exception {
        GuiMixin m = Mixins.shadow(new GuiMixin(), "field_2035", mc);
        // The crosshair is kept when not in use and hidden once method_6019 puts the main hand in
        // use.
        assertFalse(run(m, "renderCrosshair", new class_332()));
        p.method_6019(class_1268.field_5808);
        assertTrue(run(m, "renderCrosshair", new class_332()));

        // With bulletCount 5 and a 400 by 200 GUI, the HUD listener reached through the event
        // invoker draws "5/20" in white at (-2, 193).
        st.method_7948().method_10569("bulletCount", 5);
        mc.method_22683().guiWidth = 400;
        mc.method_22683().guiHeight = 200;
        class_332 g = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(g, 0);
        assertEquals(List.of(new class_332.Text("5/20", -2, 193, 0xffffff)), g.drawn);
        // With a non-gun item held, no ammo text is drawn.
        p.method_31548().method_5447(0, bullet);
        HudRenderCallback.EVENT.invoker().onHudRender(g = new class_332(), 0);
        assertTrue(g.drawn.isEmpty());
    }
}
