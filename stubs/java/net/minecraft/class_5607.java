// Stand-in for Minecraft's class_5607 (LayerDefinition): a mesh with its texture size.
package net.minecraft;

public class class_5607 {
    private final class_5609 mesh;
    private final int texW, texH;

    private class_5607(class_5609 mesh, int texW, int texH) {
        this.mesh = mesh;
        this.texW = texW;
        this.texH = texH;
    }

    public static class_5607 method_32110(class_5609 mesh, int texW, int texH) {
        return new class_5607(mesh, texW, texH);
    }

    public class_630 method_32109() {
        return this.mesh.method_32111().method_32112(this.texW, this.texH);
    }
}
