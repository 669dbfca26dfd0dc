// Stand-in for Minecraft's class_290 (DefaultVertexFormat): the entity vertex format.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1580 = new class_293();
}
