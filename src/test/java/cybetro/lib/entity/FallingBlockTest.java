/*
 * Tests the mod's falling block entity through the test host. The first test drops it onto stone
 * and checks its height each tick until it lands and is removed. The second sends its block state
 * through the spawn packet and through a saved tag, and checks that the renderer draws that state
 * in a block-sized box resting on the entity's position.
 */
package cybetro.lib.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cybetro.lib.client.renderer.FallingBlockRenderer;
import cybetro.lib.init.EntityInit;

class FallingBlockTest {
    private final Host host = Host.start();

    @Test
    void fallsLandsAndIsRemoved() {
        FallingBlockEntity e = EntityInit.FALLING_BLOCK.get().method_5883(this.host.serverLevel);
        this.host.serverLevel.method_8501(new class_2338(0, 0, 0), class_2246.field_10340.method_9564());
        // The stone's top is at y = 1, two blocks below the start.
        e.method_5814(0.5, 3, 0.5);
        this.host.serverLevel.method_8649(e);
        // The entity falls 0.2 per tick, so nine ticks take it from 3 to 1.2 and it is still
        // present.
        for (int i = 0; i < 9; i++) this.host.tick();
        assertFalse(e.method_31481());
        assertEquals(1.2, e.method_23318(), 1e-6);
        // The tenth tick brings it to the stone's top at y = 1, where it is removed and no longer
        // found by its id.
        this.host.tick();
        assertTrue(e.method_31481());
        assertEquals(1, e.method_23318());
        assertNull(this.host.serverLevel.method_8469(e.method_5628()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void spawnPacketOrSaveCarriesTheBlockTheRendererDraws() {
        class_2680 sand = class_2246.field_10102.method_9564(), stone = class_2246.field_10340.method_9564();
        var ctx = new class_5617.class_5618();
        var r = ((class_5617<FallingBlockEntity>) EntityRendererRegistry.RENDERERS.get(EntityInit.FALLING_BLOCK.get())).create(ctx);
        assertInstanceOf(FallingBlockRenderer.class, r);
        for (class_2680 b : List.of(sand, stone)) {
            // One server entity per block state, so the renderer's record shows which state each
            // client copy carried.
            FallingBlockEntity s = new FallingBlockEntity(this.host.serverLevel, 1, 2, 3, b);
            class_2604 p = (class_2604) s.method_18002();
            // As the game's client does: an entity of the packet's type in the client level, recreated from the packet.
            FallingBlockEntity c = (FallingBlockEntity) p.getType().method_5883(this.host.clientLevel);
            c.method_31471(p);
            // The client copy takes the server entity's id and position from the packet.
            assertEquals(List.of(s.method_5628(), s.method_19538()), List.of(c.method_5628(), c.method_19538()));
            r.method_3936(c, 0, 1, new class_4587(), new class_4597.class_4598(), 240);
        }
        // The block renderer records each state it draws; sand then stone shows the packet carried
        // the block state.
        assertEquals(List.of(sand, stone), ctx.method_32171().drawn);

        // A tag saved from a server entity holding sand restores sand on a client entity.
        class_2487 tag = new FallingBlockEntity(this.host.serverLevel, 1, 2, 3, sand).method_5647(new class_2487());
        FallingBlockEntity e = EntityInit.FALLING_BLOCK.get().method_5883(this.host.clientLevel);
        e.method_5651(tag);
        assertSame(sand, e.getBlockState());
        var src = new class_4597.class_4598();
        r.method_3936(e, 0, 1, new class_4587(), src, 240);
        assertEquals(List.of(sand, stone, sand), ctx.method_32171().drawn);
        var v = src.buffers.get(class_1921.method_23577()).vertices;
        // The drawn block runs from x = -0.5 and y = 0, so it is centred on the entity
        // horizontally and rests at its feet.
        assertEquals(-0.5f, (float) v.stream().mapToDouble(class_4588.Vertex::x).min().orElseThrow());
        assertEquals(0f, (float) v.stream().mapToDouble(class_4588.Vertex::y).min().orElseThrow());
    }
}
