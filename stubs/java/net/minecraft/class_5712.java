// Stand-in for Minecraft's class_5712 (GameEvent): a named event.
package net.minecraft;

public record class_5712(String name) {
    public static final class_5712 field_28736 = new class_5712("entity_damage");
}
