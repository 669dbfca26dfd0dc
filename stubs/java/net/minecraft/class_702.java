// Stand-in for Minecraft's class_702 (ParticleEngine): only its sprite-based provider registration type.
package net.minecraft;

public class class_702 {
    @FunctionalInterface
    public interface class_4091<T extends class_2394> {
        class_707<T> method_18826(class_4002 sprites);
    }
}
