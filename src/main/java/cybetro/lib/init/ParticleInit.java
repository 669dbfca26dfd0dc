/*
 * Registers five particle types with RegistrationUtil, each paired with a client factory. Each
 * type is an anonymous subclass that passes the data's DESERIALIZER to the constructor and returns
 * the data's codec from method_29138. The two lightning codecs take their own particle type, read
 * from the field being declared. Every factory lambda ignores its sprite set. init() is empty;
 * calling it only loads the class so the static registrations run.
 */
package cybetro.lib.init;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.class_2396;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.particle.BlockLightningParticle;
import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.util.RegistrationUtil;

public class ParticleInit {

    public static final Supplier<class_2396<TrailParticle.ColorData>> TRAIL = RegistrationUtil
            .registerParticle("cybetro", "trail", () -> new class_2396<TrailParticle.ColorData>(false, TrailParticle.ColorData.DESERIALIZER) {
                @NotNull
                public Codec<TrailParticle.ColorData> method_29138() {
                    return TrailParticle.ColorData.CODEC();
                }
            }, spriteSet -> new TrailParticle.Factory());


    public static final Supplier<class_2396<OrbLightningParticle.OrbData>> ORB_LIGHTNING = RegistrationUtil
            .registerParticle("cybetro", "orb_lightning", () -> new class_2396<OrbLightningParticle.OrbData>(false, OrbLightningParticle.OrbData.DESERIALIZER) {
                @NotNull
                public Codec<OrbLightningParticle.OrbData> method_29138() {
                    // This refers to the field being declared. It works because the codec is built
                    // only when this method runs, after the field is assigned. A call made while
                    // the initializer is still running would read null.
                    return OrbLightningParticle.OrbData.CODEC(ORB_LIGHTNING.get());
                }
            }, spriteSet -> new OrbLightningParticle.OrbFactory());

    public static final Supplier<class_2396<EntityTrailParticle.ColorData>> ENTITY_TRAIL = RegistrationUtil
            .registerParticle("cybetro", "entity_trail", () -> new class_2396<EntityTrailParticle.ColorData>(false, EntityTrailParticle.ColorData.DESERIALIZER) {
                @NotNull
                public Codec<EntityTrailParticle.ColorData> method_29138() {
                    return EntityTrailParticle.ColorData.CODEC();
                }
            }, spriteSet -> new EntityTrailParticle.Factory());

    public static final Supplier<class_2396<BlockLightningParticle.OrbData>> BLOCK_LIGHTNING = RegistrationUtil
            .registerParticle("cybetro", "block_lightning", () -> new class_2396<BlockLightningParticle.OrbData>(false, BlockLightningParticle.OrbData.DESERIALIZER) {
                @NotNull
                public Codec<BlockLightningParticle.OrbData> method_29138() {
                    // Same self-reference as ORB_LIGHTNING; the field must already be assigned
                    // when the codec is requested.
                    return BlockLightningParticle.OrbData.CODEC(BLOCK_LIGHTNING.get());
                }
            }, spriteSet -> new BlockLightningParticle.OrbFactory());

    public static final Supplier<class_2396<SpinTrailParticle.SpinData>> SPIN_TRAIL = RegistrationUtil
            .registerParticle("cybetro", "spin_trail", () -> new class_2396<SpinTrailParticle.SpinData>(false, SpinTrailParticle.SpinData.DESERIALIZER) {
                @NotNull
                public Codec<SpinTrailParticle.SpinData> method_29138() {
                    return SpinTrailParticle.SpinData.CODEC();
                }
            }, spriteSet -> new SpinTrailParticle.Factory());

    /**
     * Nothing to do here; the first reference to the class runs the static registrations.
     */
    public static void init() {
    }
}
