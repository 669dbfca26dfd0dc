/*
 * Checks that MiscUtil.sendAnimationPacket carries a type, an entity id and an animation id from
 * the server level to the client. The client changes the matching entity's animation state only
 * when its queued tasks run. Type 0 restarts the animation, 1 starts it only if it is stopped, and
 * 2 stops it.
 */
package cybetro.lib.util;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.launch.Host;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7094;

import org.junit.jupiter.api.Test;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;

class AnimationPacketTest {
    Host h = Host.start();
    class_310 mc = class_310.method_1551();

    /**
     * Runs the client's queued tasks right after sending, so the packet's effect can be checked at
     * once.
     */
    void send(int type, int id, class_2960 a) {
        MiscUtil.sendAnimationPacket(h.serverLevel, type, id, a);
        mc.runTasks();
    }

    @Test
    void packetPlaysPlaysIfStoppedOrStops() {
        ExampleMobEntity s = EntityInit.EXAMPLE_MOB.get().method_5883(h.serverLevel), c = EntityInit.EXAMPLE_MOB.get().method_5883(h.clientLevel);
        h.serverLevel.method_8649(s);
        // The client mob takes the server mob's id, so a packet for the server entity finds it.
        c.method_5838(s.method_5628());
        h.clientLevel.method_8649(c);
        class_7094 k = c.KICK.getState();
        class_2960 a = c.KICK.getId();
        MiscUtil.sendAnimationPacket(h.serverLevel, 0, s.method_5628(), a);
        // Nothing has changed before runTasks, because the packet is handled as a queued client
        // task.
        assertFalse(k.method_41327());
        mc.runTasks();
        k.method_43686(10, 1);
        send(1, s.method_5628(), a);
        // While running after method_43686(10, 1), type 1 gives 500 and type 0 resets it to 0.
        // Type 2 then stops it, type 1 starts it again, and SPELL stays stopped.
        assertEquals(500, k.method_43687());
        send(0, s.method_5628(), a);
        assertEquals(0, k.method_43687());
        send(2, s.method_5628(), a);
        assertFalse(k.method_41327());
        send(1, s.method_5628(), a);
        assertTrue(k.method_41327());
        assertFalse(c.SPELL.getState().method_41327());
    }

    @Test
    void unknownOrNonAnimatableIgnoredAndMissingNotSent() {
        ExampleMobEntity s = EntityInit.EXAMPLE_MOB.get().method_5883(h.serverLevel), c = EntityInit.EXAMPLE_MOB.get().method_5883(h.clientLevel);
        h.serverLevel.method_8649(s);
        h.clientLevel.method_8649(c);
        class_2960 a = c.KICK.getId();
        // Here the client mob keeps its own id. Sends to the server mob's id, the server player's
        // id and the client mob's own id all leave KICK stopped.
        send(0, s.method_5628(), a);
        send(0, h.serverPlayer.method_5628(), a);
        send(0, c.method_5628(), a);
        assertFalse(c.KICK.getState().method_41327());
    }
}
