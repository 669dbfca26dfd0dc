/*
 * Holds the eject key binding, filed under its own cybetro key category.
 */
package cybetro.lib.init;

import net.minecraft.class_304;

public class KeyBindingInit {
    public static class_304 EJECT = new class_304("key.cybetro.eject", 82, "key.categories.cybetro.keys");
}
