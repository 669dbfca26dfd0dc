// Stand-in for Minecraft's class_3999 (ParticleRenderType): the custom sheet.
package net.minecraft;

public interface class_3999 {
    class_3999 field_17832 = new class_3999() {
        @Override
        public String toString() {
            return "CUSTOM";
        }
    };
}
