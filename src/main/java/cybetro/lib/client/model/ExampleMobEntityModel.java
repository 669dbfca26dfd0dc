/*
 * Points GeoEntityModel at the example mob's geometry and animation files, and supplies the head
 * part and walk animation it asks for.
 */
package cybetro.lib.client.model;

import net.minecraft.class_2960;
import net.minecraft.class_630;

import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.entity.ExampleMobEntity;

public class ExampleMobEntityModel<T extends ExampleMobEntity> extends GeoEntityModel<T> {
	@Override
	public class_2960 getModelLocation() {
		return new class_2960("cybetro", "geo/models/entity/example_mob.json");
	}

	@Override
	public class_2960 getAnimationLocation() {
		return new class_2960("cybetro", "geo/animations/entity/example_mob.json");
	}

	@Override
	public class_630 getHead() {
		// The head is reached through root, then body, then head; renaming or reparenting any of
		// these bones in the JSON breaks this lookup.
		return root().method_32086("root").method_32086("body").method_32086("head");
	}

	@Override
	public void setupWalkAnimation(T entity, float limbSwing, float limbSwingAmount) {
		// The walk clip is rebuilt by name from the parsed animation on every call.
		animateWalk(GeoAnimationBuilder.build(getAnimation(), "example_mob_walk"), limbSwing, limbSwingAmount, 1.5f, 2.0f);
	}
}
