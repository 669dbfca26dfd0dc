// Stand-in for Minecraft's class_315 (Options): the key mappings the code reads.
package net.minecraft;

public class class_315 {
    public final class_304 field_1886 = new class_304("key.attack", 0, "key.categories.gameplay");
}
