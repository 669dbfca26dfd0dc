// Stand-in for Minecraft's class_3483 (EntityTypeTags): the one entity type tag the mod names.
package net.minecraft;

public class class_3483 {
    public static final class_6862<class_1299<?>> field_29826 = class_6862.method_40092(class_7924.field_41266, new class_2960("freeze_hurts_extra_types"));
}
