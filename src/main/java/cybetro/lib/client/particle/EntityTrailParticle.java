/*
 * A trail that follows an entity of the client world for up to 40 ticks. The constructor looks the
 * entity up by the x speed argument cast to int and keeps the y speed as a height offset. Each
 * tick moves the particle to the entity's feet plus that height before the base tick records the
 * point. The trail fades and shortens with age. ColorData carries the colour through command text,
 * the network buffer and the codec.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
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
 * Trail that follows the entity whose id is the x speed argument, the y speed above its feet.
 */
public class EntityTrailParticle extends AbstractTrailParticle {
    private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/trail.png");
    private final class_1297 entity;
    private final double height;

    public EntityTrailParticle(class_638 world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        // Zero speed, so the parent's movement adds nothing; the position comes from the entity
        // each tick.
        super(world, x, y, z, 0.0D, 0.0D, 0.0D, r, g, b);
        this.field_3847 = 40;
        // The entity is looked up once, and the cast truncates the speed value. If no entity has
        // that id yet, the particle ends on its first tick.
        this.entity = world.method_8469((int) xd);
        this.height = yd;
    }

    @Override
    public void method_3070() {
        // The particle also ends once the entity is removed. The base tick is skipped then, so no
        // point is recorded, and a particle that never ticked draws nothing.
        if (this.entity == null || this.entity.method_31481()) {
            this.method_3085();
            return;
        }
        // Alpha fades linearly from 0.8 at age 0 to 0 at age 40, for example 0.4 at age 20.
        this.trailA = 0.8f * (1.0f - (float) this.field_3866 / this.field_3847);
        this.field_3874 = this.entity.method_23317();
        this.field_3854 = this.entity.method_23318() + this.height;
        this.field_3871 = this.entity.method_23321();
        super.method_3070();
    }

    @Override
    public float getTrailHeight() {
        return 0.3f;
    }

    @Override
    public class_2960 getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        // Ten quads until the last ten ticks, then one fewer each tick: 5 at age 35, and at age 40
        // the loop draws none.
        return Math.min(10, this.field_3847 - this.field_3866);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<ColorData> {
        @Override
        public class_703 method_3090(ColorData data, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new EntityTrailParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, data.r(), data.g(), data.b());
        }
    }

    public record ColorData(int r, int g, int b) implements class_2394 {
        public static final class_2394.class_2395<ColorData> DESERIALIZER = new class_2394.class_2395<>() {
            @Override
            public ColorData method_10296(class_2396<ColorData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // The text form is three ints, each after a space, following the type id that
                // method_10293 prints.
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                return new ColorData(r, g, reader.readInt());
            }

            @Override
            public ColorData method_10297(class_2396<ColorData> particleTypeIn, class_2540 buffer) {
                // Reads in the order method_10294 writes: r, g, then b.
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        public static Codec<ColorData> CODEC() {
            return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
                    Codec.INT.fieldOf("r").forGetter(ColorData::r),
                    Codec.INT.fieldOf("g").forGetter(ColorData::g),
                    Codec.INT.fieldOf("b").forGetter(ColorData::b)
            ).apply(codecBuilder, ColorData::new));
        }

        @Override
        public void method_10294(class_2540 buffer) {
            buffer.writeInt(this.r);
            buffer.writeInt(this.g);
            buffer.writeInt(this.b);
        }

        @Override
        public String method_10293() {
            return String.format(Locale.ROOT, "%s %d %d %d", class_7923.field_41180.method_10221(this.method_10295()), this.r, this.g, this.b);
        }

        @Override
        public class_2396<ColorData> method_10295() {
            return ParticleInit.ENTITY_TRAIL.get();
        }
    }
}
