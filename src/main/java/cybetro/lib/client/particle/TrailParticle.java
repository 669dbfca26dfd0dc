/*
 * A trail particle that travels from its spawn point straight toward a fixed target point and
 * fades out over a 40-tick life, together with the factory and colour data that create it. The
 * factory passes its three speed arguments on as target coordinates, and the colour record's three
 * integers go to the parent trail class. Each tick first recomputes alpha and velocity, then hands
 * over to the parent tick, which moves the particle with the fresh velocity. ColorData keeps one
 * field order, r then g then b, in command text, network buffer and codec.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

public class TrailParticle extends AbstractTrailParticle {
    private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/trail.png");
    /**
     * Fixed destination point, filled from the constructor's xd, yd and zd arguments rather than
     * used as a velocity.
     */
    private final double xTarget, yTarget, zTarget;

    public TrailParticle(class_638 world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        // Zero velocity is passed up because motion is recomputed from the target on every tick.
        super(world, x, y, z, 0.0D, 0.0D, 0.0D, r, g, b);
        this.trailA = 0.8f;
        this.field_3847 = 40;
        // Zero gravity keeps the particle on a straight line to the target.
        this.field_3844 = 0.0f;
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
        this.xTarget = xd;
        this.yTarget = yd;
        this.zTarget = zd;
    }

    @Override
    public void method_3070() {

        // Linear fade from 1 at spawn to 0 at end of life: at age 10 of 40, fade is 0.75 and
        // trailA becomes 0.6.
        float fade = 1.0f - (float) this.field_3866 / this.field_3847;
        this.trailA = 0.8f * fade;

        // Stop once close to the target point, otherwise head towards it at unit speed
        if (new class_243(this.field_3874, this.field_3854, this.field_3871).method_1022(new class_243(this.xTarget, this.yTarget, this.zTarget)) <= 0.5D) {

            // Within 0.5 blocks the particle halts, since a one-block step would overshoot and
            // swing back and forth around the target.
            this.field_3852 = 0.0D;
            this.field_3869 = 0.0D;
            this.field_3850 = 0.0D;
        } else {
            // Each axis is one component of the unit vector from the position to the target, so
            // the step is one block per tick: from (0,0,0) toward (3,4,0) the velocity is (0.6,
            // 0.8, 0).
            this.field_3852 = (new class_243(this.xTarget, this.yTarget, this.zTarget).method_1023(this.field_3874, this.field_3854, this.field_3871)).method_1029().method_10216();
            this.field_3869 = (new class_243(this.xTarget, this.yTarget, this.zTarget).method_1023(this.field_3874, this.field_3854, this.field_3871)).method_1029().method_10214();
            this.field_3850 = (new class_243(this.xTarget, this.yTarget, this.zTarget).method_1023(this.field_3874, this.field_3854, this.field_3871)).method_1029().method_10215();
        }
        // Runs after the velocity is set, so the parent update uses this tick's values.
        super.method_3070();
    }

    @Override
    public int method_3068(float partialTick) {
        // Constant 240 makes the particle's brightness ignore the surrounding light level.
        return 240;
    }

    @Override
    public float getTrailHeight() {
        return 0.5f;
    }

    @Override
    public class_2960 getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        // At most 10 samples, fewer near the end of life: at age 35 of 40 only 5 remain, and at
        // age 40 there are none.
        return Math.min(10, this.field_3847 - this.field_3866);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<ColorData> {
        @Override
        public class_703 method_3090(ColorData data, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The speed arguments become the target point stored in xTarget, yTarget and zTarget.
            return new TrailParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, data.r(), data.g(), data.b());
        }
    }

    public record ColorData(int r, int g, int b) implements class_2394 {
        public static final class_2394.class_2395<ColorData> DESERIALIZER = new class_2394.class_2395<>() {
            @Override
            public @NotNull ColorData method_10296(class_2396<ColorData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Each value must be preceded by a single space, matching the text method_10293
                // writes after the type id.
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                return new ColorData(r, g, b);
            }

            @Override
            public @NotNull ColorData method_10297(class_2396<ColorData> particleTypeIn, class_2540 buffer) {
                // Reads in the same r, g, b order that method_10294 writes.
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        public static Codec<ColorData> CODEC() {
            // Builds a new codec on every call, with the fields named r, g and b.
            return RecordCodecBuilder.create(codecBuilder ->
                    codecBuilder.group(
                            Codec.INT.fieldOf("r")
                                    .forGetter(ColorData::r),
                            Codec.INT.fieldOf("g")
                                    .forGetter(ColorData::g),
                            Codec.INT.fieldOf("b")
                                    .forGetter(ColorData::b)
                    ).apply(codecBuilder, ColorData::new));
        }

        @Override
        public void method_10294(class_2540 buffer) {
            buffer.writeInt(this.r);
            buffer.writeInt(this.g);
            buffer.writeInt(this.b);
        }

        @Override
        public @NotNull String method_10293() {
            // Writes the particle type's registry id, then the three colour values separated by
            // spaces.
            return String.format(Locale.ROOT, "%s %d %d %d", class_7923.field_41180.method_10221(this.method_10295()), r, g, b);
        }

        @Override
        public @NotNull class_2396<ColorData> method_10295() {
            return ParticleInit.TRAIL.get();
        }

        @Environment(EnvType.CLIENT)
        public int r() {
            return this.r;
        }

        @Environment(EnvType.CLIENT)
        public int g() {
            return this.g;
        }

        @Environment(EnvType.CLIENT)
        public int b() {
            return this.b;
        }
    }
}
