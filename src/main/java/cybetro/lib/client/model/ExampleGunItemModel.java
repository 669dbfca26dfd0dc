/*
 * Binds the example gun to its geometry, animation and texture under the cybetro namespace.
 * Drawing is split between the gun bone and the two arm bones. Display transforms come from the
 * geometry file itself, so GeoItemModel parses that file twice.
 */
package cybetro.lib.client.model;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import cybetro.lib.item.ExampleGunItem;

public class ExampleGunItemModel<T extends ExampleGunItem> extends GeoItemModel<T> {
	/**
	 * The GeoItemModel constructor calls these getters before this class is initialised, so they
	 * must return constants and not read instance fields.
	 */
	@Override
	public class_2960 getModelLocation() {
		return new class_2960("cybetro", "geo/models/item/example_gun.json");
	}

	@Override
	public class_2960 getAnimationLocation() {
		return new class_2960("cybetro", "geo/animations/item/example_gun.json");
	}

	@Override
	public class_2960 getDisplayLocation() {
		return getModelLocation();
	}

	@Override
	public void renderHands(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// left_arm and right_arm are looked up by name straight under the root, so they must be
		// root bones in the geometry JSON.
		root().method_32086("left_arm").method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
		root().method_32086("right_arm").method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
	}

	@Override
	public class_2960 getTextureLocation(T item) {
		return new class_2960("cybetro", "textures/item/example_gun.png");
	}

	@Override
	public void method_2828(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Only the gun bone is drawn here; the arms are drawn separately through renderHands.
		root().method_32086("gun").method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
	}
}
