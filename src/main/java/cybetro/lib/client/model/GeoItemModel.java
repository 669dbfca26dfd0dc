/*
 * Base item model. At construction it builds its part tree from the geometry file, parses the
 * animation file, and derives display transforms from the display file, passing
 * class_1921::method_23578 to its superclass. Unlike GeoEntityModel, setupAnim has no head or walk
 * step: after method_41923 on every part, it applies each animation the item reports. Subclasses
 * pick the texture per item and draw arms separately through renderHands.
 */
package cybetro.lib.client.model;

import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;
import net.minecraft.class_809;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationLoader;
import cybetro.lib.client.json.GeoModelBuilder;
import cybetro.lib.client.json.GeoModelLoader;
import cybetro.lib.item.IAnimatedItem;

public abstract class GeoItemModel<T extends class_1792 & IAnimatedItem & GeoAnimatable> extends class_3879 implements GeoModel {
	private final class_630 root;
	private final GeoAnimationBuilder.GeometryAnimation animation;
	private final class_809 transforms;

	public GeoItemModel() {
		// All three locations are read before subclass fields are initialised, so overrides must
		// not rely on them. The display file is parsed again even when it is the geometry file.
		super(class_1921::method_23578);
		this.root = GeoModelBuilder.build(GeoModelLoader.load(this.getModelLocation()));
		this.animation = GeoAnimationLoader.load(this.getAnimationLocation());
		this.transforms = GeoModelBuilder.buildItemTransforms(GeoModelLoader.load(this.getDisplayLocation()));
	}

	@Override
	public GeoAnimationBuilder.GeometryAnimation getAnimation() {
		return this.animation;
	}

	public class_809 getTransforms() {
		return this.transforms;
	}

	public abstract class_2960 getTextureLocation(T item);

	public abstract class_2960 getDisplayLocation();

	public abstract void renderHands(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha);

	@Override
	public class_630 root() {
		return this.root;
	}

	/**
	 * ageInTicks goes straight to animate for every active animation; no per-item head or walk
	 * pose is applied.
	 */
	public void setupAnim(T item, float ageInTicks) {
		this.root().method_32088().forEach(class_630::method_41923);

		for (GeoAnimation animation : item.getAnimations()) {
			this.animate(animation.getState(), GeoAnimationBuilder.build(this.getAnimation(), animation.getId().method_12832()), ageInTicks);
		}
	}

	@Override
	public void method_2828(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		this.root().method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
	}
}
