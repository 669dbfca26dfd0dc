/*
 * Reads a JSON resource through the client's resource manager and parses it with Gson into the
 * structure that GeoAnimationBuilder.build consumes.
 */
package cybetro.lib.client.json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;

public class GeoAnimationLoader {
    private static final Gson GSON = new Gson();

    public static GeoAnimationBuilder.GeometryAnimation load(class_2960 id) {
        try {
            // A missing resource makes orElseThrow throw NoSuchElementException, which is not an
            // IOException and so escapes unwrapped; only read failures are rewrapped with the id
            // in the message.
            class_3298 resource = class_310.method_1551().method_1478().method_14486(id).orElseThrow();
            try (Reader reader = new InputStreamReader(resource.method_14482())) {
                return GSON.fromJson(reader, GeoAnimationBuilder.GeometryAnimation.class);
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to load GeoAnimation: " + id, e);
        }
    }
}
