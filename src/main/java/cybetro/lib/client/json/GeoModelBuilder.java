/*
 * Turns a Gson-parsed geometry JSON into a class_630 part tree, and separately into a class_809
 * set of item display transforms. build reads only the first geometry entry. It attaches root
 * bones first, then keeps sweeping the bone list, adding any bone whose parent is already
 * attached. Each bone's pose and each cube's box are measured from the parent pivot, with the y
 * axis reversed so a larger JSON y gives a smaller output y. Cubes with their own rotation or
 * pivot cannot share the bone's pose, so they become separate child parts.
 */
package cybetro.lib.client.json;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;
import net.minecraft.class_804;
import net.minecraft.class_809;

import org.joml.Vector3f;

public class GeoModelBuilder {
	/**
	 * Gson target for the JSON: a field name, or its SerializedName key, must match the JSON key.
	 * A key missing from the JSON leaves the field null, or 0 for ints.
	 */
	public static class GeometryModel {
		@SerializedName("minecraft:geometry") public List<Geometry> minecraftGeometry;

		public static class Geometry {
			public Description description;
			public List<Bone> bones;
			@SerializedName("item_display_transforms") public ItemDisplayTransforms itemDisplayTransforms;
		}

		public static class Description {
			@SerializedName("texture_width") public int textureWidth;
			@SerializedName("texture_height") public int textureHeight;
		}

		public static class Bone {
			public String name;
			public String parent;
			/**
			 * Three entries, x y z. buildPose and convertOrigin index it for every bone, roots
			 * included, so every bone needs one.
			 */
			public float[] pivot;
			/**
			 * Degrees; null means no rotation on any axis.
			 */
			public float[] rotation;
			public List<Cube> cubes;
		}

		public static class Cube {
			public float[] origin;
			public float[] size;
			/**
			 * Stays zero when the JSON omits it, since Gson only overwrites keys that are present.
			 */
			public float inflate = 0.0f;
			public float[] pivot;
			public float[] rotation;
			/**
			 * Only uv[0] and uv[1] are read, and both go to method_32101.
			 */
			public int[] uv;
		}

		public static class ItemDisplayTransforms {
			@SerializedName("thirdperson_righthand") public ItemDisplayContext thirdpersonRighthand;
			@SerializedName("thirdperson_lefthand") public ItemDisplayContext thirdpersonLefthand;
			@SerializedName("firstperson_righthand") public ItemDisplayContext firstpersonRighthand;
			@SerializedName("firstperson_lefthand") public ItemDisplayContext firstpersonLefthand;
			public ItemDisplayContext ground;
			public ItemDisplayContext gui;
			public ItemDisplayContext fixed;
		}

		/**
		 * Each array holds x y z. When a context is present, convert reads all three arrays, so
		 * none may be omitted.
		 */
		public static class ItemDisplayContext {
			public float[] rotation;
			public float[] translation;
			public float[] scale;
		}
	}

	/**
	 * Static, so it outlives a single build call. Each build puts its geometry's bones in before
	 * any parent lookup, and a bone replaces an earlier entry with the same name.
	 */
	private static final Map<String, GeometryModel.Bone> boneMap = new HashMap<>();

	public static class_630 build(GeometryModel model) {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		Map<String, class_5610> parts = new HashMap<>();

		// Only the first geometry is used; any further entries in the list are ignored.
		GeometryModel.Geometry geometry = model.minecraftGeometry.get(0);

		for (GeometryModel.Bone bone : geometry.bones) {
			boneMap.put(bone.name, bone);
		}

		// Roots are posed against no parent, so their pivot is read as an absolute position.
		for (GeometryModel.Bone bone : geometry.bones) {
			if (bone.parent != null && !bone.parent.isEmpty()) continue;
			class_5610 part = root.method_32117(
					bone.name,
					buildCubes(bone),
					buildPose(bone, null)
			);
			// Rotated or pivoted cubes are added after the part exists, because they hang beneath
			// it as children.
			addExtraCubes(bone, part);
			parts.put(bone.name, part);
		}

		boolean changed;
		// Each pass attaches bones whose parent is already built. E.g. the order [leg, body,
		// root], with root the only root: pass one skips leg and adds body; pass two adds leg;
		// pass three adds nothing, so the loop ends. A bone whose parent never appears is never
		// added, and the loop still stops.
		do {
			changed = false;
			for (GeometryModel.Bone bone : geometry.bones) {
				if (parts.containsKey(bone.name)) continue;
				if (bone.parent == null || bone.parent.isEmpty()) continue;
				if (!parts.containsKey(bone.parent)) continue;

				class_5610 parentPart = parts.get(bone.parent);
				class_5610 part = parentPart.method_32117(
						bone.name,
						buildCubes(bone),
						buildPose(bone, boneMap.get(bone.parent))
				);
				addExtraCubes(bone, part);
				parts.put(bone.name, part);
				changed = true;
			}
		} while (changed);

		// The description's texture width and height go to method_32110 together with the mesh.
		return class_5607
				.method_32110(mesh, geometry.description.textureWidth, geometry.description.textureHeight)
				.method_32109();
	}

	/**
	 * Collects only cubes with neither rotation nor pivot. addExtraCubes takes exactly the
	 * complementary test, so each cube lands in one place.
	 */
	private static class_5606 buildCubes(GeometryModel.Bone bone) {
		class_5606 builder = class_5606.method_32108();
		if (bone.cubes != null) {
			for (int i = 0; i < bone.cubes.size(); i++) {
				GeometryModel.Cube cube = bone.cubes.get(i);
				float x = convertOrigin(bone, cube, 0);
				float y = convertOrigin(bone, cube, 1);
				float z = convertOrigin(bone, cube, 2);
				if (cube.rotation == null && cube.pivot == null) {
					builder
							.method_32101(cube.uv[0], cube.uv[1])
							.method_32098(x, y, z, cube.size[0], cube.size[1], cube.size[2], new class_5605(cube.inflate));
				}
			}
		}
		return builder;
	}

	/**
	 * Gives each rotated or pivoted cube its own child part, named from the bone and the cube's
	 * index in the full list. E.g. the third cube of arm becomes arm_cube_r2 even if the earlier
	 * cubes were plain.
	 */
	private static void addExtraCubes(GeometryModel.Bone bone, class_5610 bonePart) {
		if (bone.cubes != null) {
			for (int i = 0; i < bone.cubes.size(); i++) {
				GeometryModel.Cube cube = bone.cubes.get(i);
				if (cube.rotation != null || cube.pivot != null) {
					String cubeName = bone.name + "_cube_r" + i;

					float rx = 0.0f;
					float ry = 0.0f;
					float rz = 0.0f;

					// Degrees become radians, e.g. 90 becomes about 1.5708. A cube with a pivot
					// but no rotation keeps all three at zero.
					if (cube.rotation != null) {
						rx = (float) Math.toRadians(cube.rotation[0]);
						ry = (float) Math.toRadians(cube.rotation[1]);
						rz = (float) Math.toRadians(cube.rotation[2]);
					}

					// The child pose sits at the cube pivot, measured from the bone pivot. The box
					// is then placed relative to that cube pivot, so the two offsets sum to the
					// convertOrigin result.
					float px = convertPivotFromCube(cube, bone, 0);
					float py = convertPivotFromCube(cube, bone, 1);
					float pz = convertPivotFromCube(cube, bone, 2);

					float x = convertOriginFromCube(cube, 0);
					float y = convertOriginFromCube(cube, 1);
					float z = convertOriginFromCube(cube, 2);

					bonePart.method_32117(
							cubeName,
							class_5606.method_32108()
									.method_32101(cube.uv[0], cube.uv[1])
									.method_32098(x, y, z, cube.size[0], cube.size[1], cube.size[2], new class_5605(cube.inflate)),
							class_5603.method_32091(px, py, pz, rx, ry, rz)
					);
				}
			}
		}
	}

	/**
	 * Rotation becomes radians, or zero on all axes when absent. The position from convertPivot is
	 * absolute for roots and relative to the parent otherwise.
	 */
	private static class_5603 buildPose(GeometryModel.Bone bone, GeometryModel.Bone parentBone) {
		float rx, ry, rz;
		if (bone.rotation != null) {
			rx = (float) Math.toRadians(bone.rotation[0]);
			ry = (float) Math.toRadians(bone.rotation[1]);
			rz = (float) Math.toRadians(bone.rotation[2]);
		} else {
			rx = 0.0F;
			ry = 0.0F;
			rz = 0.0F;
		}

		float px = convertPivot(bone, parentBone, 0);
		float py = convertPivot(bone, parentBone, 1);
		float pz = convertPivot(bone, parentBone, 2);

		return class_5603.method_32091(px, py, pz, rx, ry, rz);
	}

	/**
	 * A missing transforms block gives class_809.field_4301. Each missing context gives
	 * class_804.field_4284 through convert.
	 */
	public static class_809 buildItemTransforms(GeometryModel model) {
		GeometryModel.Geometry geometry = model.minecraftGeometry.get(0);
		if (geometry.itemDisplayTransforms == null) return class_809.field_4301;
		GeometryModel.ItemDisplayTransforms transforms = geometry.itemDisplayTransforms;
		class_804 thirdRight = convert(transforms.thirdpersonRighthand);
		class_804 thirdLeft = convert(transforms.thirdpersonLefthand);
		class_804 firstRight = convert(transforms.firstpersonRighthand);
		class_804 firstLeft = convert(transforms.firstpersonLefthand);
		class_804 gui = convert(transforms.gui);
		class_804 ground = convert(transforms.ground);
		class_804 fixed = convert(transforms.fixed);
		// Head is never read from the JSON.
		class_804 head = class_804.field_4284;

		// The constructor takes left-hand entries before right-hand ones, the reverse of the order
		// they are read above.
		return new class_809(thirdLeft, thirdRight, firstLeft, firstRight, head, gui, ground, fixed);
	}

	private static class_804 convert(GeometryModel.ItemDisplayContext context) {
		if (context == null) return class_804.field_4284;

		Vector3f rotation = new Vector3f(
				(float) Math.toRadians(context.rotation[0]),
				(float) Math.toRadians(context.rotation[1]),
				(float) Math.toRadians(context.rotation[2])
		);
		// Translation is divided by 16, rotation only changes unit, and scale passes unchanged.
		// E.g. translation [0, 8, -4] becomes [0, 0.5, -0.25].
		float TRANSLATION_SCALE = 1.0F / 16.0F;
		Vector3f translation = new Vector3f(
				context.translation[0] * TRANSLATION_SCALE,
				context.translation[1] * TRANSLATION_SCALE,
				context.translation[2] * TRANSLATION_SCALE
		);
		Vector3f scale = new Vector3f(
				context.scale[0],
				context.scale[1],
				context.scale[2]
		);

		return new class_804(rotation, translation, scale);
	}

	/**
	 * For roots, x and z are the pivot and y is 24 minus it, so [0, 24, 0] gives 0, 0, 0. For
	 * children, the value is the offset from the parent pivot with y reversed. E.g. parent [0, 24,
	 * 0] and child [2, 30, 0] give 2, -6, 0.
	 */
	private static float convertPivot(GeometryModel.Bone bone, GeometryModel.Bone parentBone, int index) {
		if (parentBone != null) {
			return index == 1 ? parentBone.pivot[index] - bone.pivot[index] : bone.pivot[index] - parentBone.pivot[index];
		} else {
			return index == 1 ? 24.0F - bone.pivot[index] : bone.pivot[index];
		}
	}

	/**
	 * Same arithmetic as convertPivot, with the bone in place of the parent and the cube pivot (or
	 * centre) in place of the bone's.
	 */
	private static float convertPivotFromCube(GeometryModel.Cube cube, GeometryModel.Bone bone, int index) {
		if (bone != null) {
			return index == 1 ? bone.pivot[index] - cubePivot(cube, index) : cubePivot(cube, index) - bone.pivot[index];
		} else {
			return index == 1 ? 24.0F - cubePivot(cube, index) : cubePivot(cube, index);
		}
	}

	/**
	 * A cube without a pivot turns about its own centre.
	 */
	private static float cubePivot(GeometryModel.Cube cube, int index) {
		// E.g. origin 2 and size 4 put the default pivot at 4.
		return cube.pivot != null ? cube.pivot[index] : cube.origin[index] + cube.size[index] / 2.0F;
	}

	/**
	 * x and z are the cube's origin minus the bone pivot; y uses the cube's far edge and is
	 * reversed. E.g. pivot y 24, origin y 0, size y 8 give 16, and origin x 3 with pivot x 1 gives
	 * 2.
	 */
	private static float convertOrigin(GeometryModel.Bone bone, GeometryModel.Cube cube, int index) {
		return index == 1 ? bone.pivot[index] - cube.origin[index] - cube.size[index] : cube.origin[index] - bone.pivot[index];
	}

	/**
	 * Same as convertOrigin, but relative to the cube's own pivot, or its centre when it has none.
	 */
	private static float convertOriginFromCube(GeometryModel.Cube cube, int index) {
		// E.g. a cube with origin 2 and size 4 and no pivot has centre 4, giving x = -2 and y = 4
		// - 2 - 4 = -2, so the box is centred on its pivot.
		return index == 1 ? cubePivot(cube, index) - cube.origin[index] - cube.size[index] : cube.origin[index] - cubePivot(cube, index);
	}
}
