/*
 * Base entity model that builds its part tree and parsed animation once, in the constructor, from
 * locations the subclass supplies. Each pose update first calls method_41923 on every part. It
 * then applies head look, the subclass's walk animation, and each animation the entity reports, in
 * that order, so later steps act on the result of earlier ones. Drawing renders the whole tree
 * from the root.
 */
package cybetro.lib.client.model;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationLoader;
import cybetro.lib.client.json.GeoModelBuilder;
import cybetro.lib.client.json.GeoModelLoader;

public abstract class GeoEntityModel<T extends class_1297 & GeoAnimatable> extends class_583<T> implements GeoModel {
	private final class_630 root;
	private final GeoAnimationBuilder.GeometryAnimation animation;

	/**
	 * getModelLocation and getAnimationLocation run here before subclass fields are set, so
	 * overrides must not depend on them. A missing or unreadable model file fails construction.
	 */
	public GeoEntityModel() {
		this.root = GeoModelBuilder.build(GeoModelLoader.load(this.getModelLocation()));
		this.animation = GeoAnimationLoader.load(this.getAnimationLocation());
	}

	public abstract class_630 getHead();

	@Override
	public GeoAnimationBuilder.GeometryAnimation getAnimation() {
		return this.animation;
	}

	@Override
	public class_630 root() {
		return this.root;
	}

	public void setupHeadAnimation(float netHeadYaw, float headPitch) {
		// 0.017453292 is pi/180, turning degrees into radians. Yaw goes to field_3675 and pitch to
		// field_3654.
		this.getHead().field_3675 = netHeadYaw * 0.017453292F;
		this.getHead().field_3654 = headPitch * 0.017453292F;
	}

	public abstract void setupWalkAnimation(T entity, float limbSwing, float limbSwingAmount);

	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Runs before any animation step, on every part in the tree.
		this.root().method_32088().forEach(class_630::method_41923);
		this.setupHeadAnimation(netHeadYaw, headPitch);
		this.setupWalkAnimation(entity, limbSwing, limbSwingAmount);

		for (GeoAnimation animation : entity.getAnimations()) {
			// Each clip is rebuilt every frame by looking up the id's method_12832 string in the
			// parsed file, then passed to animate with its state and ageInTicks.
			this.animate(animation.getState(), GeoAnimationBuilder.build(this.getAnimation(), animation.getId().method_12832()), ageInTicks);
		}
	}

	@Override
	public void method_2828(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		this.root().method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
	}
}
