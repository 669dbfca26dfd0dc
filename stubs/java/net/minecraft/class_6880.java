// Stand-in for Minecraft's class_6880 (Holder): gives the held value.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();
}
