/*
 * Lightning like the orb kind, except that each jittered head position is snapped to the centre of
 * the block it lies in, so the bolt steps between block centres. Its factory builds it from the
 * same OrbData colour.
 */
package cybetro.lib.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Orb lightning that jumps from block centre to block centre.
 */
public class BlockLightningParticle extends OrbLightningParticle {

    public BlockLightningParticle(class_638 world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        super(world, x, y, z, xd, yd, zd, r, g, b);
    }

    @Override
    protected double place(double coordinate) {
        // -1.2 floors to -2 and gives -1.5, so negative coordinates snap downward too.
        return Math.floor(coordinate) + 0.5D;
    }

    @Environment(EnvType.CLIENT)
    public static class OrbFactory implements class_707<OrbData> {
        @Override
        public class_703 method_3090(OrbData data, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new BlockLightningParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, data.r(), data.g(), data.b());
        }
    }
}
