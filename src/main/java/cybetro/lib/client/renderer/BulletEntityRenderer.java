/*
 * Draws a bullet entity only as a glowing ribbon trail, with no model. Rendering first works out
 * where the entity is at this frame, then shifts the matrix stack by that amount. This lets trail
 * samples be given in the same coordinates as the entity position. It then builds three textured
 * quads between four consecutive trail samples. Nothing is drawn when the entity reports no trail.
 */
package cybetro.lib.client.renderer;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

import cybetro.lib.entity.BulletEntity;

public class BulletEntityRenderer<T extends BulletEntity> extends class_897<T> {
    private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/bullet_trail.png");

    public BulletEntityRenderer(class_5617.class_5618 renderManager) {
        super(renderManager);
    }

    @Override
    @NotNull
    public class_2960 method_3931(T bulletEntity) {
        return null;
    }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTicks, class_4587 matrixStack, class_4597 buffer, int packedLight) {
        if (entity.hasTrail()) {
            // Blends the previous and current position by partialTicks, so the offset follows the
            // entity smoothly between ticks.
            double x = class_3532.method_16436(partialTicks, entity.field_6038, entity.method_23317());
            double y = class_3532.method_16436(partialTicks, entity.field_5971, entity.method_23318());
            double z = class_3532.method_16436(partialTicks, entity.field_5989, entity.method_23321());

            // This push and the matching pop keep the negative translation from affecting whatever
            // renders after this entity.
            matrixStack.method_22903();
            // Cancels the entity's own render origin, so trail points in the same coordinates as
            // the entity's position are drawn where they belong.
            matrixStack.method_22904(-x, -y, -z);

            this.renderTrail(entity, partialTicks, matrixStack, buffer, packedLight);
            matrixStack.method_22909();
        }
    }

    private void renderTrail(T entity, float partialTicks, class_4587 matrixStack, class_4597 buffer, int packedLight) {
        int quad = 0;
        // Three quads need trail samples 0 to 3, so getTrailPosition is asked for indices up to
        // quadCount.
        int quadCount = 3;

        // Offsets of plus and minus 0.25 make the ribbon 0.5 tall, centred on each sample.
        class_243 topOffset = new class_243(0.0d, 0.25d, 0.0d);
        class_243 bottomOffset = new class_243(0.0d, -0.25d, 0.0d);
        class_243 drawFrom = entity.getTrailPosition(quad, partialTicks);

        // All vertices go into one buffer of the glowing render type with the bullet trail
        // texture.
        class_4588 vertexConsumer = buffer.getBuffer(CybetroRenderType.getGlowingEffect(TRAIL_TEXTURE));

        // One quad per segment between consecutive trail samples
        while (quad < quadCount) {
            class_243 sample = entity.getTrailPosition(quad + 1, partialTicks);
            // Texture u runs from 0 to 1 across the whole trail: quad 0 spans 0 to 1/3, quad 1
            // spans 1/3 to 2/3 and quad 2 spans 2/3 to 1.
            float u1 = (float) quad / quadCount;
            float u2 = u1 + (1.0f / quadCount);

            class_4587.class_4665 pose = matrixStack.method_23760();
            Matrix4f matrix4f = pose.method_23761();
            Matrix3f matrix3f = pose.method_23762();

            // The four corners go in the order bottom-start, bottom-end, top-end, top-start, with
            // v at 1 on the bottom and 0 on the top. Colour channels from 0 to 255 are scaled to 0
            // to 1 with a fixed alpha of 0.8, and every vertex uses an upward normal.
            vertexConsumer.method_22918(matrix4f,
                            (float) drawFrom.field_1352 + (float) bottomOffset.field_1352,
                            (float) drawFrom.field_1351 + (float) bottomOffset.field_1351,
                            (float) drawFrom.field_1350 + (float) bottomOffset.field_1350)
                    .method_22915(entity.trailR / 255f, entity.trailG / 255f, entity.trailB / 255f, 0.8f)
                    .method_22913(u1, 1.0f)
                    .method_22922(class_4608.field_21444)
                    .method_22916(packedLight)
                    .method_23763(matrix3f, 0, 1, 0)
                    .method_1344();

            vertexConsumer.method_22918(matrix4f,
                            (float) sample.field_1352 + (float) bottomOffset.field_1352,
                            (float) sample.field_1351 + (float) bottomOffset.field_1351,
                            (float) sample.field_1350 + (float) bottomOffset.field_1350)
                    .method_22915(entity.trailR / 255f, entity.trailG / 255f, entity.trailB / 255f, 0.8f)
                    .method_22913(u2, 1.0f)
                    .method_22922(class_4608.field_21444)
                    .method_22916(packedLight)
                    .method_23763(matrix3f, 0, 1, 0)
                    .method_1344();

            vertexConsumer.method_22918(matrix4f,
                            (float) sample.field_1352 + (float) topOffset.field_1352,
                            (float) sample.field_1351 + (float) topOffset.field_1351,
                            (float) sample.field_1350 + (float) topOffset.field_1350)
                    .method_22915(entity.trailR / 255f, entity.trailG / 255f, entity.trailB / 255f, 0.8f)
                    .method_22913(u2, 0.0f)
                    .method_22922(class_4608.field_21444)
                    .method_22916(packedLight)
                    .method_23763(matrix3f, 0, 1, 0)
                    .method_1344();

            vertexConsumer.method_22918(matrix4f,
                            (float) drawFrom.field_1352 + (float) topOffset.field_1352,
                            (float) drawFrom.field_1351 + (float) topOffset.field_1351,
                            (float) drawFrom.field_1350 + (float) topOffset.field_1350)
                    .method_22915(entity.trailR / 255f, entity.trailG / 255f, entity.trailB / 255f, 0.8f)
                    .method_22913(u1, 0.0f)
                    .method_22922(class_4608.field_21444)
                    .method_22916(packedLight)
                    .method_23763(matrix3f, 0, 1, 0)
                    .method_1344();

            quad++;
            // The end of this segment becomes the start of the next, so the quads join without
            // gaps.
            drawFrom = sample;
        }
    }
}
