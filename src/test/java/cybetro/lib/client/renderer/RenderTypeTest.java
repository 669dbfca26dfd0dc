/*
 * Checks that the mod's three render types are distinct, keep their texture, and that only the
 * trail type has the outline flag set, and that the empty renderer draws nothing and reports no
 * texture.
 */
package cybetro.lib.client.renderer;

import static cybetro.lib.client.renderer.CybetroRenderType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import cybetro.lib.Mixins;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RenderTypeTest {
    @Test
    void types() throws Exception {
        var x = new class_2960("cybetro:textures/x.png");
        var t = getTrailEffect(x);
        var b = new class_4597.class_4598();
        for (var r : List.of(t, getGlowingEffect(x), getEntityGlowEffect(x))) {
            // getBuffer opens one buffer per render type, so three distinct types leave three
            // buffers.
            b.getBuffer(r);
            assertEquals(x, r.texture());
            // The private composite state is read by reflection; only the trail type must have its
            // outline flag set.
            assertEquals(r == t, ((class_1921.class_4688) Mixins.get(r, "state")).outline());
        }
        assertEquals(3, b.buffers.size());
    }

    @Test
    void emptyDrawsNothing() {
        var r = new EmptyRenderer<>(new class_5617.class_5618());
        var b = new class_4597.class_4598();
        r.method_3936(null, 0, 0, new class_4587(), b, 0);
        assertTrue(b.buffers.isEmpty());
        assertNull(r.method_3931(null));
    }
}
