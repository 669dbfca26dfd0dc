// Stand-in for Minecraft's class_293 (VertexFormat) with its draw mode.
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27382
    }
}
