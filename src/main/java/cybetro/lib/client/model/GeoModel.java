/*
 * Contract shared by entity and item models: where the geometry and animation JSON live, the
 * parsed animation, and the root part, redeclared from AnimatedModel.
 */
package cybetro.lib.client.model;

import net.minecraft.class_2960;
import net.minecraft.class_630;

import cybetro.lib.client.json.GeoAnimationBuilder;

public interface GeoModel extends AnimatedModel {
	class_2960 getModelLocation();

	class_2960 getAnimationLocation();

	GeoAnimationBuilder.GeometryAnimation getAnimation();

	@Override
	class_630 root();
}
