// Stand-in for Minecraft's class_3879 (Model): picks a render type per texture and draws into a vertex consumer.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    protected final Function<class_2960, class_1921> field_21343;

    public class_3879(Function<class_2960, class_1921> renderType) {
        this.field_21343 = renderType;
    }

    public abstract void method_2828(class_4587 stack, class_4588 consumer, int light, int overlay, float r, float g, float b, float a);
}
