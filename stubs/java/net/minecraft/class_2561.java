// Stand-in for Minecraft's class_2561 (Component): plain text; a translatable one reads as its key (no language loaded).
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_43471(String key) {
        return () -> key;
    }
}
