// Stand-in for Minecraft's class_7923 (BuiltInRegistries): the root registry and the registries it holds.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2378<>(class_5321.method_29180(new class_2960("root")));
    public static final class_2378<class_1299<?>> field_41177 = create(class_7924.field_41266);
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_2378<class_1320> field_41190 = create(class_7924.field_41251);
    public static final class_2378<class_1291> field_41174 = create(class_7924.field_41208);
    public static final class_2378<class_3414> field_41172 = create(class_7924.field_41225);
    public static final class_2378<class_2396<?>> field_41180 = create(class_7924.field_41210);
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254);

    /**
     * No default entries here; the game's item and block registries default to air, and entity
     * types to pig.
     */
    private static <T> class_2378<T> create(class_5321<class_2378<T>> key) {
        return class_2378.method_10230(field_41167, key.method_29177(), new class_2378<>(key));
    }
}
