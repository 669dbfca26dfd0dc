// Stand-in for Minecraft's class_2396 (ParticleType): its data deserializer and codec.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_2396<T extends class_2394> {
    private final class_2394.class_2395<T> deserializer;

    protected class_2396(boolean overrideLimiter, class_2394.class_2395<T> deserializer) {
        // This stub drops overrideLimiter; the game keeps it.
        this.deserializer = deserializer;
    }

    public class_2394.class_2395<T> method_10298() {
        return this.deserializer;
    }

    public abstract Codec<T> method_29138();
}
