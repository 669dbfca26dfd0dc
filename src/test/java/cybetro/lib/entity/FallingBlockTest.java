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
        e.method_5814(0.5, 3, 0.5);
        this.host.serverLevel.method_8649(e);
        for (int i = 0; i < 9; i++) this.host.tick();
        assertFalse(e.method_31481());
        assertEquals(1.2, e.method_23318(), 1e-6);
        this.host.tick();
        assertTrue(e.method_31481());
        assertEquals(1, e.method_23318());
        assertNull(this.host.serverLevel.method_8469(e.method_5628()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void savedBlockLoadsAndIsDrawn() {
        class_2680 sand = class_2246.field_10102.method_9564();
        class_2487 tag = new FallingBlockEntity(this.host.serverLevel, 1, 2, 3, sand).method_5647(new class_2487());
        FallingBlockEntity e = EntityInit.FALLING_BLOCK.get().method_5883(this.host.clientLevel);
        e.method_5651(tag);
        assertSame(sand, e.getBlockState());
        var ctx = new class_5617.class_5618();
        var r = ((class_5617<FallingBlockEntity>) EntityRendererRegistry.RENDERERS.get(EntityInit.FALLING_BLOCK.get())).create(ctx);
        assertInstanceOf(FallingBlockRenderer.class, r);
        var src = new class_4597.class_4598();
        r.method_3936(e, 0, 1, new class_4587(), src, 240);
        assertEquals(List.of(sand), ctx.method_32171().drawn);
        var v = src.buffers.get(class_1921.method_23577()).vertices;
        assertEquals(-0.5f, (float) v.stream().mapToDouble(class_4588.Vertex::x).min().orElseThrow());
        assertEquals(0f, (float) v.stream().mapToDouble(class_4588.Vertex::y).min().orElseThrow());
    }
}
