/*
 * A trail that circles a vertical axis through its spawn point for 40 ticks. Each tick sets x and
 * z from the angle (age + 1) × speed, while y stays fixed. The trail fades and shortens with age.
 * SpinData carries colour, radius and speed through command text, the network buffer and the
 * codec, and each form keeps the same field order.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.math.BigDecimal;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import cybetro.lib.init.ParticleInit;

/**
 * Trail that circles its spawn point at the data's radius and speed (radians a tick).
 */
public class SpinTrailParticle extends AbstractTrailParticle {
    private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/trail.png");
    private final double xCenter, zCenter;
    private final SpinData data;

    public SpinTrailParticle(class_638 world, double x, double y, double z, SpinData data) {
        // Starts at angle 0, radius along +x from the centre, until the first tick moves it.
        super(world, x + data.radius, y, z, 0.0D, 0.0D, 0.0D, data.r, data.g, data.b);
        this.field_3847 = 40;
        this.xCenter = x;
        this.zCenter = z;
        this.data = data;
    }

    @Override
    public void method_3070() {
        // Alpha fades from 0.8 at age 0 to 0 at age 40.
        this.trailA = 0.8f * (1.0f - (float) this.field_3866 / this.field_3847);
        // The first tick already moves one step: with speed 0.1 the angle is 0.1 rad at age 0 and
        // 4 rad, about 0.64 of a turn, at age 39.
        double angle = (this.field_3866 + 1) * this.data.speed;
        // A negative speed circles the other way, and radius 0 keeps the particle on the centre.
        this.field_3874 = this.xCenter + Math.cos(angle) * this.data.radius;
        this.field_3871 = this.zCenter + Math.sin(angle) * this.data.radius;
        super.method_3070();
    }

    @Override
    public float getTrailHeight() {
        return 0.2f;
    }

    @Override
    public class_2960 getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        // Twelve quads until the last twelve ticks, then one fewer each tick; at age 30 it is 10.
        return Math.min(12, this.field_3847 - this.field_3866);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<SpinData> {
        @Override
        public class_703 method_3090(SpinData data, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SpinTrailParticle(clientLevel, x, y, z, data);
        }
    }

    public record SpinData(int r, int g, int b, float radius, float speed) implements class_2394 {
        public static final class_2394.class_2395<SpinData> DESERIALIZER = new class_2394.class_2395<>() {
            @Override
            public SpinData method_10296(class_2396<SpinData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // The text form is a space before each of r, g, b, radius and speed, in the order
                // method_10293 prints them.
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                reader.expect(' ');
                float radius = reader.readFloat();
                reader.expect(' ');
                return new SpinData(r, g, b, radius, reader.readFloat());
            }

            @Override
            public SpinData method_10297(class_2396<SpinData> particleTypeIn, class_2540 buffer) {
                // Same order as method_10294 writes: three ints, then radius and speed as floats.
                return new SpinData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readFloat(), buffer.readFloat());
            }
        };

        public static Codec<SpinData> CODEC() {
            return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
                    Codec.INT.fieldOf("r").forGetter(SpinData::r),
                    Codec.INT.fieldOf("g").forGetter(SpinData::g),
                    Codec.INT.fieldOf("b").forGetter(SpinData::b),
                    Codec.FLOAT.fieldOf("radius").forGetter(SpinData::radius),
                    Codec.FLOAT.fieldOf("speed").forGetter(SpinData::speed)
            ).apply(codecBuilder, SpinData::new));
        }

        @Override
        public void method_10294(class_2540 buffer) {
            buffer.writeInt(this.r);
            buffer.writeInt(this.g);
            buffer.writeInt(this.b);
            buffer.writeFloat(this.radius);
            buffer.writeFloat(this.speed);
        }

        @Override
        public String method_10293() {
            // Plain decimals, since the reader takes no exponent (0.0005 would print as 5.0E-4).
            return String.format(Locale.ROOT, "%s %d %d %d %s %s", class_7923.field_41180.method_10221(this.method_10295()), this.r, this.g, this.b, new BigDecimal(Float.toString(this.radius)).toPlainString(), new BigDecimal(Float.toString(this.speed)).toPlainString());
        }

        @Override
        public class_2396<SpinData> method_10295() {
            return ParticleInit.SPIN_TRAIL.get();
        }
    }
}
