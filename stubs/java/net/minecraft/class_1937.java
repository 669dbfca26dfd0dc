// Stand-in for Minecraft's class_1937 (Level): entities by id and by box, block states (unset = air), game time, damage sources.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    public final boolean field_9236;
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    private final class_5819 random = new class_5819();
    private long gameTime;

    protected class_1937(boolean client) {
        this.field_9236 = client;
    }

    /**
     * Always returns true and replaces any entity stored under the same id, whereas the game's
     * version can refuse an entity and return false.
     */
    public boolean method_8649(class_1297 entity) {
        this.entities.put(entity.method_5628(), entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        return this.entities.get(id);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : this.entities.values()) {
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box)) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public List<class_1297> entities() {
        return new ArrayList<>(this.entities.values());
    }

    public class_2680 method_8320(class_2338 pos) {
        return this.blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Stores the state and returns true with no neighbour updates, unlike the game.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        this.blocks.put(pos, state);
        return true;
    }

    public long method_8510() {
        return this.gameTime;
    }

    public class_8109 method_48963() {
        return this.damageSources;
    }

    public void method_8421(class_1297 entity, byte event) {
    }

    public void method_48760(class_1297 entity, class_1282 source) {
    }

    // Host only: one game tick of every entity, then removed ones leave the level.
    public void tick() {
        this.gameTime++;
        for (class_1297 e : this.entities()) {
            if (!e.method_31481()) {
                e.method_5773();
            }
        }
        for (class_1297 e : this.entities()) {
            if (e.method_31481()) {
                this.entities.remove(e.method_5628());
                this.removed(e);
            }
        }
    }

    protected void removed(class_1297 entity) {
    }
}
