// Stand-in for Minecraft's class_1921 (RenderType): a named composite state; equal when name and texture match.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1921 extends class_4668 {
    private final class_4688 state;

    private class_1921(String name, class_4688 state) {
        super(name);
        this.state = state;
    }

    public static class_1921 method_24049(String name, class_293 format, class_293.class_5596 mode, int bufferSize, boolean crumbling, boolean sort, class_4688 state) {
        // Format, mode, buffer size and the crumbling and sort flags are dropped here; the game
        // keeps them on the render type.
        return new class_1921(name, state);
    }

    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", class_4688.method_23598().method_34577(new class_4683(texture, false, false)).method_23617(true));
    }

    public static class_1921 method_23577() {
        return new class_1921("solid", class_4688.method_23598().method_23617(false));
    }

    public String name() {
        return this.name;
    }

    public class_2960 texture() {
        return this.state.texture == null ? null : this.state.texture.texture;
    }

    @Override
    public String toString() {
        return this.name + "[" + this.texture() + "]";
    }

    @Override
    public boolean equals(Object o) {
        // The game reuses one shared instance per type and texture and compares by identity; every
        // call here builds a new instance.
        return o instanceof class_1921 t && t.toString().equals(this.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    public record class_4688(class_4683 texture, List<class_4668> shards, boolean outline) {
        public static class_4689 method_23598() {
            return new class_4689();
        }

        public static class class_4689 {
            private class_4683 texture;
            private final List<class_4668> shards = new ArrayList<>();

            /**
             * The game's builder setters replace one state slot each; this stub appends, so
             * repeated setters keep every shard.
             */
            private class_4689 add(class_4668 shard) {
                this.shards.add(shard);
                return this;
            }

            public class_4689 method_34577(class_4683 texture) {
                this.texture = texture;
                return this;
            }

            public class_4689 method_34578(class_4668 shard) {
                return this.add(shard);
            }

            public class_4689 method_23615(class_4668 shard) {
                return this.add(shard);
            }

            public class_4689 method_23610(class_4668 shard) {
                return this.add(shard);
            }

            public class_4689 method_23603(class_4668 shard) {
                return this.add(shard);
            }

            public class_4689 method_23608(class_4668 shard) {
                return this.add(shard);
            }

            public class_4689 method_23611(class_4668 shard) {
                return this.add(shard);
            }

            public class_4689 method_23616(class_4668 shard) {
                return this.add(shard);
            }

            public class_4688 method_23617(boolean outline) {
                return new class_4688(this.texture, this.shards, outline);
            }
        }
    }
}
