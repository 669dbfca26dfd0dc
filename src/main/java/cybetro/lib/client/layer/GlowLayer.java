package cybetro.lib.client.layer;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.renderer.CybetroRenderType;

/**
 * Draws the parent model again with the glow texture at full brightness.
 */
public class GlowLayer<T extends class_1297, M extends class_583<T>> extends class_3887<T, M> {
    /**
     * Sampled by the glow render type; the layer never changes it.
     */
    private final class_2960 texture;

    public GlowLayer(class_3883<T, M> parent, class_2960 texture) {
        super(parent);
        this.texture = texture;
    }

    /**
     * Redraws the parent's model with its current pose, tinted white at full alpha and with the
     * default overlay, so only the glow texture's own colours show.
     */
    @Override
    public void method_4199(@NotNull class_4587 stack, @NotNull class_4597 bufferSource, int light, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // 15728880 is full block and sky light, so the light passed in is ignored.
        this.method_17165().method_2828(stack, bufferSource.getBuffer(CybetroRenderType.getEntityGlowEffect(this.texture)), 15728880, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
