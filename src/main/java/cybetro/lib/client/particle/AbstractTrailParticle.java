/*
 * Base for ribbon particles. Subclasses set the position and then call this tick, which stores the
 * point in a 16-slot ring. Rendering then draws a strip of quads through the newest sampleCount()
 * + 1 points, each interpolated by the partial tick. Subclasses supply the height, texture, sample
 * count and colour, and set trailA as their fade. The strip goes into its own render type rather
 * than the particle sheet.
 */
package cybetro.lib.client.particle;

import java.util.Arrays;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3999;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_638;
import net.minecraft.class_703;

import cybetro.lib.client.renderer.CybetroRenderType;

/**
 * Keeps a 16-slot ring buffer of recent positions and draws them as a ribbon, like BulletEntity.
 */
public abstract class AbstractTrailParticle extends class_703 {
    private final class_243[] trailPositions = new class_243[16];
    private int trailPointer = -1;
    public float trailA = 1.0f;
    protected final int trailR, trailG, trailB;

    public AbstractTrailParticle(class_638 world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        super(world, x, y, z, xd, yd, zd);
        // The given speed without the parent's random push, and no gravity.
        this.field_3852 = xd;
        this.field_3869 = yd;
        this.field_3850 = zd;
        this.field_3844 = 0.0f;
        this.trailR = r;
        this.trailG = g;
        this.trailB = b;
    }

    public abstract float getTrailHeight();

    public abstract class_2960 getTrailTexture();

    // Quads behind the newest sample, at most 15.
    public abstract int sampleCount();

    @Override
    public void method_3070() {
        super.method_3070();
        class_243 trailAt = new class_243(this.field_3874, this.field_3854, this.field_3871);
        // The first sample fills every slot, so the ribbon starts collapsed at one point instead
        // of reaching back into empty slots.
        if (this.trailPointer == -1) {
            Arrays.fill(this.trailPositions, trailAt);
        }
        // The pointer wraps at the array length, so trailPointer always holds the newest sample
        // and never returns to -1 once ticked.
        if (++this.trailPointer == this.trailPositions.length) {
            this.trailPointer = 0;
        }
        this.trailPositions[this.trailPointer] = trailAt;
    }

    @Override
    public int method_3068(float partialTick) {
        return 240;
    }

    @Override
    public void method_3074(class_4588 consumer, class_4184 camera, float partialTick) {
        // Nothing to draw before the first tick.
        if (this.trailPointer == -1) {
            return;
        }
        // The ribbon goes to its own trail buffer, not the sheet's.
        class_4588 buffer = class_310.method_1551().method_22940().method_23000().getBuffer(CybetroRenderType.getTrailEffect(this.getTrailTexture()));
        class_243 cam = camera.method_19326();
        float half = this.getTrailHeight() / 2.0f;
        int light = this.method_3068(partialTick);
        int samples = this.sampleCount();
        class_243 from = this.getTrailPosition(0, partialTick).method_1020(cam);
        // u runs from 0 at the newest end to 1 at the oldest. With 8 samples, quad 3 spans 0.375
        // to 0.5. v is 1 on the lower edge and 0 on the upper edge.
        for (int i = 0; i < samples; i++) {
            class_243 to = this.getTrailPosition(i + 1, partialTick).method_1020(cam);
            float u1 = (float) i / samples;
            float u2 = (float) (i + 1) / samples;
            this.vertex(buffer, from, -half, u1, 1.0f, light);
            this.vertex(buffer, to, -half, u2, 1.0f, light);
            this.vertex(buffer, to, half, u2, 0.0f, light);
            this.vertex(buffer, from, half, u1, 0.0f, light);
            from = to;
        }
    }

    private void vertex(class_4588 buffer, class_243 at, float dy, float u, float v, int light) {
        buffer.method_22912(at.field_1352, at.field_1351 + dy, at.field_1350)
                .method_22915(this.trailR / 255f, this.trailG / 255f, this.trailB / 255f, this.trailA)
                .method_22913(u, v)
                .method_22922(class_4608.field_21444)
                .method_22916(light)
                .method_22914(0, 1, 0)
                .method_1344();
    }

    /**
     * Returns the point pointer steps back from the newest, lerped from the sample before it by
     * the partial tick. Subtraction binds before &, and & 15 wraps negatives into the ring: with
     * trailPointer 2 and pointer 5, slots 12 and 13 are read. The mask relies on the array length
     * staying 16.
     */
    private class_243 getTrailPosition(int pointer, float partialTick) {
        class_243 previous = this.trailPositions[this.trailPointer - pointer - 1 & 15];
        return previous.method_1019(this.trailPositions[this.trailPointer - pointer & 15].method_1020(previous).method_1021(partialTick));
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17832;
    }
}
