// Stand-in for Minecraft's class_1299 (EntityType): factory and size of an entity kind (the category is not kept).
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * With a null factory, creating this type throws here, where the game gives null.
     */
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, 0.6F, 1.8F);
    private final class_4049<T> factory;
    private final float width, height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 level) {
        return this.factory.create(this, level);
    }

    public float method_17685() {
        return this.width;
    }

    public float method_17686() {
        return this.height;
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        // Always false here; the game checks the type's tag.
        return false;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 level);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(this.factory, this.width, this.height);
        }
    }
}
