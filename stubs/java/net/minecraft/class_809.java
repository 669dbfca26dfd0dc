// Stand-in for Minecraft's class_809 (ItemTransforms): one item transform per display context.
package net.minecraft;

public class class_809 {
    public static final class_809 field_4301 = new class_809(class_804.field_4284, class_804.field_4284, class_804.field_4284, class_804.field_4284, class_804.field_4284, class_804.field_4284, class_804.field_4284, class_804.field_4284);
    private final class_804 thirdLeft, thirdRight, firstLeft, firstRight, head, gui, ground, fixed;

    public class_809(class_804 thirdLeft, class_804 thirdRight, class_804 firstLeft, class_804 firstRight, class_804 head, class_804 gui, class_804 ground, class_804 fixed) {
        this.thirdLeft = thirdLeft;
        this.thirdRight = thirdRight;
        this.firstLeft = firstLeft;
        this.firstRight = firstRight;
        this.head = head;
        this.gui = gui;
        this.ground = ground;
        this.fixed = fixed;
    }

    public class_804 method_3503(class_811 context) {
        return switch (context) {
            case field_4323 -> this.thirdLeft;
            case field_4320 -> this.thirdRight;
            case field_4321 -> this.firstLeft;
            case field_4322 -> this.firstRight;
            case field_4316 -> this.head;
            case field_4317 -> this.gui;
            case field_4318 -> this.ground;
            case field_4319 -> this.fixed;
            case field_4315 -> class_804.field_4284;
        };
    }

    public boolean method_3501(class_811 context) {
        return this.method_3503(context) != class_804.field_4284;
    }
}
