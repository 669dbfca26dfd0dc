/*
 * Tests the example gun through the test host on both sides. hold puts the tested stack in slot 0
 * with a given bullet count and ticks once; press clears pending key presses, presses one key and
 * runs the mixin's mouse-press hook with its client player, options and level fields set,
 * reporting whether the press was cancelled. ear adds client players that record each sound played
 * to them into heard. The tests cover shooting with and without ammo, ejecting and refilling from
 * inventory, state reset when the selected slot changes, hand use, attribute modifiers, the
 * tooltip and the idle animation.
 */
package cybetro.lib.item;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableMultimap;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.Mixins;
import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.init.AttributeInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.mixin.MinecraftMixin;

class GunTest {
    final Host h = Host.start();
    final ExampleGunItem gun = (ExampleGunItem) ItemInit.EXAMPLE_GUN.get();
    final class_1799 st = new class_1799(gun);
    final class_304 attack = class_310.method_1551().field_1690.field_1886;
    /**
     * Client players that had a sound played to them, in the order heard.
     */
    final List<class_1297> heard = new ArrayList<>();

    void hold(int n) {
        // The stack goes in slot 0 and its count is written to the tag before ticking, so the tick
        // sees the new count.
        h.serverPlayer.method_31548().method_5447(0, st);
        st.method_7948().method_10569("bulletCount", n);
        h.tick();
    }

    boolean press(class_304 k) throws Exception {
        // Each poll consumes one queued press, so looping until false leaves neither key with
        // presses left over from earlier steps.
        for (class_304 x : List.of(attack, KeyBindingInit.EJECT)) while (x.method_1436());
        k.press();
        CallbackInfo ci = new CallbackInfo("handleKeybinds", true);
        // A new mixin instance is given the client player, options and client level through its
        // shadow fields before the hook runs.
        Mixins.call(Mixins.shadow(Mixins.shadow(Mixins.shadow(new MinecraftMixin(), "field_1724", h.clientPlayer),
                "field_1690", class_310.method_1551().field_1690), "field_1687", h.clientLevel), "interceptMousePress", ci);
        return ci.isCancelled();
    }

    /**
     * Each such player adds itself to heard when a sound is played to it.
     */
    class_746 ear(double x) {
        class_746 p = new class_746(h.clientLevel) {
            public void method_43077(class_3414 s) {
                heard.add(this);
            }
        };
        p.method_5814(x, 0, 0);
        h.clientLevel.method_8649(p);
        return p;
    }

    List<class_1297> bullets() {
        return h.serverLevel.entities().stream().filter(e -> e instanceof BulletEntity).toList();
    }

    @Test
    void attackKeyShootsWithAmmoOnly() throws Exception {
        hold(5);
        // With a yaw of 90 the bullet's velocity is -8 along x and 0 along z.
        h.serverPlayer.method_36456(90);
        // The player 1 block away hears the shot and gets the camera shake; the one 33 blocks away
        // hears nothing.
        class_746 near = ear(1);
        ear(33);
        // Stops the shoot animation and clears the shake so the press below is the only thing that
        // can start them.
        gun.SHOOT.getState().method_41325();
        CybetroClientHandler.startShake(0, 0, null);
        // The attack press is cancelled while the gun is held, and one bullet is used, leaving 4.
        assertTrue(press(attack));
        assertEquals(4, gun.getBulletCount(st));
        BulletEntity b = (BulletEntity) bullets().get(0);
        assertSame(h.serverPlayer, b.method_24921());
        // The bullet belongs to the server player and has base damage 4.
        assertEquals(4, b.getBaseDamage());
        assertEquals(-8, b.method_18798().field_1352, 1e-4);
        assertEquals(0, b.method_18798().field_1350, 1e-4);
        assertTrue(gun.SHOOT.getState().method_41327());
        assertEquals(List.of(near), heard);
        assertSame(near, CybetroClientHandler.getShakeEntity());

        // With an empty magazine the press is still cancelled, but no bullet, animation, sound or
        // shake follows; the one bullet counted is the one from the first shot.
        hold(0);
        heard.clear();
        gun.SHOOT.getState().method_41325();
        CybetroClientHandler.startShake(0, 0, null);
        assertTrue(press(attack));
        assertEquals(1, bullets().size());
        assertEquals(0, gun.getBulletCount(st));
        assertFalse(gun.SHOOT.getState().method_41327());
        assertTrue(heard.isEmpty());
        assertNull(CybetroClientHandler.getShakeEntity());
    }

    @Test
    void ejectKeyRefillsAtTick51AndEndsAt65() throws Exception {
        // Ten bullets in slot 3 and 30 in slot 5.
        class_1799 a = new class_1799(ItemInit.BULLET.get(), 10), b = new class_1799(ItemInit.BULLET.get(), 30);
        h.serverPlayer.method_31548().method_5447(3, a);
        h.serverPlayer.method_31548().method_5447(5, b);
        hold(5);
        gun.EJECT.getState().method_41325();
        press(KeyBindingInit.EJECT);
        assertTrue(gun.EJECT.getState().method_41327());
        // The stack stays ejecting for ticks 1 to 65; the count goes from 5 to 20 on tick 51.
        for (int t = 1; t <= 65; t++) {
            assertTrue(st.method_7969().method_10577("ejecting"));
            h.tick();
            assertEquals(t < 51 ? 5 : 20, gun.getBulletCount(st), "tick " + t);
        }
        assertFalse(st.method_7969().method_10577("ejecting"));
        // Filling 5 up to 20 takes 15 bullets: all 10 from slot 3, then 5 from slot 5, leaving 25.
        assertEquals(0, a.method_7947());
        assertEquals(25, b.method_7947());
        // With 26 bullets, above the 20 of a full magazine, eject takes nothing and leaves the
        // count at 26.
        st.method_7969().method_10569("bulletCount", 26);
        gun.eject(h.serverPlayer, st);
        assertEquals(26, gun.getBulletCount(st));
        assertEquals(25, b.method_7947());

        gun.EJECT.getState().method_41325();
        press(KeyBindingInit.EJECT);
        hold(5);
        // With the client's held stack marked as ejecting, the eject press below leaves the server
        // stack unflagged and the eject animation stopped.
        h.clientPlayer.method_6047().method_7948().method_10556("ejecting", true);
        press(KeyBindingInit.EJECT);
        assertFalse(st.method_7969().method_10577("ejecting"));
        assertFalse(gun.EJECT.getState().method_41327());
    }

    @Test
    void gunInHand() {
        class_3222 p = h.serverPlayer;
        class_1661 inv = p.method_31548();
        // A gun stack with no tag is given a full magazine of 20 on the first tick.
        inv.method_5447(0, st);
        h.tick();
        assertEquals(20, gun.getBulletCount(st));
        class_1799 fresh = new class_1799(gun);
        // A gun in slot 6, not the selected slot, is filled too.
        inv.method_5447(6, fresh);
        h.tick();
        assertEquals(20, gun.getBulletCount(fresh));

        // Sets aiming progress, ejecting, the eject tick and both animations, then changes the
        // selected slot to 1 on both sides.
        class_2487 t = st.method_7969();
        t.method_10548("aimingProgress", 0.7F);
        t.method_10556("ejecting", true);
        t.method_10569("ejectTick", 10);
        gun.EJECT.getState().method_41322(0);
        gun.SHOOT.getState().method_41322(0);
        inv.field_7545 = h.clientPlayer.method_31548().field_7545 = 1;
        // Leaving the selected slot clears aiming progress, ejecting and the eject tick and stops
        // both animations.
        h.tick();
        assertEquals(0, t.method_10583("aimingProgress"));
        assertFalse(t.method_10577("ejecting"));
        assertEquals(0, t.method_10550("ejectTick"));
        assertFalse(gun.EJECT.getState().method_41327() || gun.SHOOT.getState().method_41327());

        // Slot 40 is the off hand; using the gun from there returns field_5811 and starts no item
        // use.
        inv.method_5447(40, st);
        assertEquals(class_1269.field_5811, gun.method_7836(h.serverLevel, p, class_1268.field_5810).method_5467());
        assertFalse(p.method_6115());
        // From the main hand, with slot 1 selected, use returns field_21466 and the player starts
        // using the item.
        inv.method_5447(1, new class_1799(gun));
        assertEquals(class_1269.field_21466, gun.method_7836(h.serverLevel, p, class_1268.field_5808).method_5467());
        assertTrue(p.method_6115());
        // method_7885 returns false for the gun.
        assertFalse(gun.method_7885(null, h.serverLevel, null, p));

        // In the main hand the gun gives bullet damage 4, aim speed 0.75 and magazine size 20,
        // each under its fixed UUID.
        assertEquals(ImmutableMultimap.of(AttributeInit.BULLET_DAMAGE.get(), mod(GunItem.BASE_BULLET_DAMAGE_UUID, 4, class_1322.class_1323.field_6328),
                AttributeInit.AIM_SPEED.get(), mod(GunItem.BASE_AIM_SPEED_UUID, 0.75, class_1322.class_1323.field_6330),
                AttributeInit.MAG_SIZE.get(), mod(GunItem.BASE_MAG_SIZE_UUID, 20, class_1322.class_1323.field_6328)), gun.method_7844(class_1304.field_6173));
        // The slot field_6171 gets no modifiers.
        assertTrue(gun.method_7844(class_1304.field_6171).isEmpty());
        List<class_2561> tip = new ArrayList<>();
        gun.method_7851(st, null, tip, class_1836.field_41070);
        // The tooltip is one line, shown as its translation key.
        assertEquals(List.of("item.cybetro.example_gun.tooltip.0"), tip.stream().map(class_2561::getString).toList());

        // The idle animation starts on the next tick while the gun is held; once the client player
        // starts using its main hand, the next tick stops it.
        gun.IDLE.getState().method_41325();
        h.tick();
        assertTrue(gun.IDLE.getState().method_41327());
        h.clientPlayer.method_6019(class_1268.field_5808);
        h.tick();
        assertFalse(gun.IDLE.getState().method_41327());
    }

    /**
     * Builds a modifier with the name "Weapon modifier", for comparison with the gun's own
     * modifiers.
     */
    static class_1322 mod(UUID id, double v, class_1322.class_1323 op) {
        return new class_1322(id, "Weapon modifier", v, op);
    }
}
