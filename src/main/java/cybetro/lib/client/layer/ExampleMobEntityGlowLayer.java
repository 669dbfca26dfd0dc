/*
 * Glow layer for ExampleMobEntity that hands rendering to GlowLayer only while the entity reports
 * one particular phase, and draws nothing otherwise.
 */
package cybetro.lib.client.layer;

import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.entity.ExampleMobEntity;

public class ExampleMobEntityGlowLayer<T extends ExampleMobEntity, M extends ExampleMobEntityModel<T>> extends GlowLayer<T, M> {
	public ExampleMobEntityGlowLayer(class_3883<T, M> parent, class_2960 texture) {
		super(parent, texture);
	}

	@Override
	public void method_4199(
			@NotNull class_4587 stack,
			@NotNull class_4597 bufferSource,
			int light,
			@NotNull T entity,
			float limbSwing,
			float limbSwingAmount,
			float partialTicks,
			float ageInTicks,
			float netHeadYaw,
			float headPitch) {
		// Phase 2 is the only value that draws; any other phase skips the glow for that frame.
		if (entity.getPhase() == 2) {
			super.method_4199(stack, bufferSource, light, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
