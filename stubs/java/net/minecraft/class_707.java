// Stand-in for Minecraft's class_707 (ParticleProvider): makes a particle from its data.
package net.minecraft;

public interface class_707<T extends class_2394> {
    class_703 method_3090(T data, class_638 level, double x, double y, double z, double xd, double yd, double zd);
}
