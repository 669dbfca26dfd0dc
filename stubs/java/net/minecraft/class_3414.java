// Stand-in for Minecraft's class_3414 (SoundEvent): a sound id.
package net.minecraft;

public record class_3414(class_2960 method_14833) {
    public static class_3414 method_47908(class_2960 location) {
        return new class_3414(location);
    }
}
