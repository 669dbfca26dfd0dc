/*
 * Checks camera shake from server to camera. MiscUtil.startShake must reach only players within
 * range. On the client, CameraMixin must leave the angles unchanged while paused and nudge them
 * slightly for the shaken entity only. It must stop once the shake has ended.
 */
package cybetro.lib.client.handler;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.Mixins;
import cybetro.lib.mixin.CameraMixin;
import cybetro.lib.util.MiscUtil;

class ShakeTest {
    final Host h = Host.start();
    final List<float[]> set = new ArrayList<>();

    /**
     * The mixin isn't applied here, so Mixins fills its three shadow fields by name and calls
     * shake directly. The overridden method_19325 records its arguments instead of turning a
     * camera.
     */
    CameraMixin cam(class_1297 e) throws Exception {
        CameraMixin c = new CameraMixin() {
            protected void method_19325(float y, float x) {
                set.add(new float[]{y, x});
            }
        };
        // field_18718 is 20 and is passed first, field_18717 is 10 and comes second, so an
        // unshaken call records {20, 10}.
        Mixins.call(Mixins.shadow(Mixins.shadow(Mixins.shadow(c, "field_18711", e), "field_18717", 10F), "field_18718", 20F), "shake", new CallbackInfo("setup", false));
        return c;
    }

    @Test
    void serverShakeReachesPlayersInRange() {
        // Clears any shake left by an earlier test, so the next check sees only this one.
        CybetroClientHandler.startShake(0, 0, null);
        class_3222 q = new class_3222(h.serverLevel);
        q.method_5814(3, 0, 0);
        h.serverLevel.method_8649(q);
        ServerPlayNetworking.pairedPlayer = q;
        MiscUtil.startShake(h.serverLevel, 0, 0, 0, 5, 1, 5);
        h.tick();
        assertSame(h.clientPlayer, CybetroClientHandler.getShakeEntity());
        CybetroClientHandler.startShake(0, 0, null);
        // At x = 20 the player is out of the same call's reach that covered it at x = 3, so
        // nothing arrives and the shake stays clear.
        q.method_5814(20, 0, 0);
        MiscUtil.startShake(h.serverLevel, 0, 0, 0, 5, 1, 5);
        h.tick();
        assertNull(CybetroClientHandler.getShakeEntity());
    }

    @Test
    void shakeMovesCameraUntilItDecays() throws Exception {
        class_310 mc = class_310.method_1551();
        MiscUtil.startShake(h.serverLevel, 0, 0, 0, 5, 1, 5);
        mc.paused = true;
        try {
            for (int t = 0; t < 30; t++) h.tick();
            cam(h.clientPlayer);
            // While paused, the recorded angles are exactly the unshaken 20 and 10.
            assertArrayEquals(new float[]{20, 10}, set.remove(0));
        } finally {
            mc.paused = false;
        }
        cam(h.clientPlayer);
        float[] a = set.remove(0);
        assertEquals(20, a[0], 0.5);
        assertEquals(10, a[1], 0.5);
        // Within 0.5 of the start angles but not equal to them, so the shake is active and small.
        assertFalse(a[0] == 20 && a[1] == 10);
        // The server player isn't the shaken entity, so the handler records nothing.
        cam(h.serverPlayer);
        assertTrue(set.isEmpty());
        // The shake must still hold for 25 more ticks and be gone after them.
        for (int t = 1; t <= 25; t++) {
            assertSame(h.clientPlayer, CybetroClientHandler.getShakeEntity(), "tick " + t);
            h.tick();
        }
        assertNull(CybetroClientHandler.getShakeEntity());
        cam(h.clientPlayer);
        assertTrue(set.isEmpty());
    }
}
