// Stand-in for Minecraft's class_591 (PlayerModel): a humanoid model; buildRoot makes the player part tree for the host.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    /**
     * Ignores slim, and no jacket, sleeve, pants, ear or cloak parts are taken, though Minecraft's
     * player model keeps them.
     */
    public class_591(class_630 root, boolean slim) {
        super(root);
    }

    /**
     * Builds only the seven humanoid parts, without the overlay layers Minecraft's player mesh
     * adds.
     */
    public static class_630 buildRoot(boolean slim) {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();
        class_5605 none = new class_5605(0);
        int arm = slim ? 3 : 4;
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4, -8, -4, 8, 8, 8, none), class_5603.field_27701);
        root.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4, -8, -4, 8, 8, 8, new class_5605(0.5F)), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4, 0, -2, 8, 12, 4, none), class_5603.field_27701);
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(1 - arm, -2, -2, arm, 12, 4, none), class_5603.method_32090(-5, 2, 0));
        root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1, -2, -2, arm, 12, 4, none), class_5603.method_32090(5, 2, 0));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2, 0, -2, 4, 12, 4, none), class_5603.method_32090(-1.9F, 12, 0));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2, 0, -2, 4, 12, 4, none), class_5603.method_32090(1.9F, 12, 0));
        return class_5607.method_32110(mesh, 64, 64).method_32109();
    }
}
