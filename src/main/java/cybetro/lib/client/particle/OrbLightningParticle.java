/*
 * A short lightning bolt. The spawn point is the start and the three speed arguments are the
 * target. Over 8 ticks the head advances an equal step along the line each tick, jittered by up to
 * 0.3 on each axis. place() lets subclasses snap the jittered point. OrbData stores its particle
 * type, so one data class can serve more than one registered type.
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
import net.minecraft.class_243;
import net.minecraft.class_2396;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

/**
 * Lightning whose head jumps along the line to the target (the speed arguments), off it at random.
 */
public class OrbLightningParticle extends AbstractTrailParticle {
    private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/lightning.png");
    private final class_243 start, target;

    public OrbLightningParticle(class_638 world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        // Zero speed, because the speed arguments are a target position, not a velocity.
        super(world, x, y, z, 0.0D, 0.0D, 0.0D, r, g, b);
        this.field_3847 = 8;
        this.start = new class_243(x, y, z);
        this.target = new class_243(xd, yd, zd);
    }

    @Override
    public void method_3070() {
        // Alpha drops by 1/8 each tick: 1 at age 0 and 0.5 at age 4.
        this.trailA = 1.0f - (float) this.field_3866 / this.field_3847;
        // Reaches the target, give or take the jitter, on the last tick.
        class_243 at = this.start.method_1019(this.target.method_1020(this.start).method_1021((this.field_3866 + 1.0D) / this.field_3847));
        // Math.random() * 0.6 - 0.3 lies in [-0.3, 0.3). It is added before place(), so a subclass
        // snaps the already jittered point.
        this.field_3874 = this.place(at.field_1352 + Math.random() * 0.6D - 0.3D);
        this.field_3854 = this.place(at.field_1351 + Math.random() * 0.6D - 0.3D);
        this.field_3871 = this.place(at.field_1350 + Math.random() * 0.6D - 0.3D);
        super.method_3070();
    }

    protected double place(double coordinate) {
        return coordinate;
    }

    @Override
    public float getTrailHeight() {
        return 0.1f;
    }

    @Override
    public class_2960 getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        // The whole lifetime, so every point since the first tick stays in the ribbon. Reading
        // back 9 points stays within the 16 slots.
        return this.field_3847;
    }

    @Environment(EnvType.CLIENT)
    public static class OrbFactory implements class_707<OrbData> {
        @Override
        public class_703 method_3090(OrbData data, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new OrbLightningParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, data.r(), data.g(), data.b());
        }
    }

    // Carries its type, so block lightning shares it.
    public record OrbData(class_2396<OrbData> type, int r, int g, int b) implements class_2394 {
        /**
         * The text form mirrors method_10293: a space before each of r, g and b. The type is not
         * read from the text; it comes from the type being parsed.
         */
        public static final class_2394.class_2395<OrbData> DESERIALIZER = new class_2394.class_2395<>() {
            @Override
            public OrbData method_10296(class_2396<OrbData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                return new OrbData(particleTypeIn, r, g, reader.readInt());
            }

            @Override
            public OrbData method_10297(class_2396<OrbData> particleTypeIn, class_2540 buffer) {
                return new OrbData(particleTypeIn, buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        /**
         * Takes the type because the codec encodes only r, g and b. The given type is put back on
         * each decoded value.
         */
        public static Codec<OrbData> CODEC(class_2396<OrbData> type) {
            return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
                    Codec.INT.fieldOf("r").forGetter(OrbData::r),
                    Codec.INT.fieldOf("g").forGetter(OrbData::g),
                    Codec.INT.fieldOf("b").forGetter(OrbData::b)
            ).apply(codecBuilder, (r, g, b) -> new OrbData(type, r, g, b)));
        }

        @Override
        public void method_10294(class_2540 buffer) {
            buffer.writeInt(this.r);
            buffer.writeInt(this.g);
            buffer.writeInt(this.b);
        }

        @Override
        public String method_10293() {
            return String.format(Locale.ROOT, "%s %d %d %d", class_7923.field_41180.method_10221(this.type), this.r, this.g, this.b);
        }

        @Override
        public class_2396<OrbData> method_10295() {
            return this.type;
        }
    }
}
