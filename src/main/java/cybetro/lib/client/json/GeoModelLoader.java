/*
 * Fetches a resource by id through the client's resource manager and parses it with one shared
 * Gson into GeoModelBuilder.GeometryModel.
 */
package cybetro.lib.client.json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;

public class GeoModelLoader {
	private static final Gson GSON = new Gson();

	public static GeoModelBuilder.GeometryModel load(class_2960 id) {
		try {
			// A missing resource fails at orElseThrow and is not wrapped; only IOException is. The
			// reader uses the platform default charset.
			class_3298 resource = class_310.method_1551().method_1478().method_14486(id).orElseThrow();
			try (Reader reader = new InputStreamReader(resource.method_14482())) {
				return GSON.fromJson(reader, GeoModelBuilder.GeometryModel.class);
			}
		} catch (IOException e) {
			throw new RuntimeException("Failed to load GeoModel: " + id, e);
		}
	}
}
