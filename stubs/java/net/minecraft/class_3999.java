// Stand-in for Minecraft's class_3999 (ParticleRenderType): custom and translucent sheets.
package net.minecraft;

public interface class_3999 {
    class_3999 field_17832 = new class_3999() {
        @Override
        public String toString() {
            return "CUSTOM";
        }
    };
    class_3999 field_17829 = new class_3999() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
}
