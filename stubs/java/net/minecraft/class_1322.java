// Stand-in for Minecraft's class_1322 (AttributeModifier): id, name, amount and operation.
package net.minecraft;

import java.util.UUID;

/**
 * Records compare every field; the game's modifiers are equal by id alone.
 */
public record class_1322(UUID method_6189, String name, double method_6186, class_1323 method_6182) {
    public enum class_1323 {
        field_6328, field_6330, field_6331
    }
}
