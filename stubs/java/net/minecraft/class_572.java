// Stand-in for Minecraft's class_572 (HumanoidModel): head, hat, body, arms and legs taken from the root's children.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397;

    public class_572(class_630 root) {
        this.field_3398 = root.method_32086("head");
        this.field_3394 = root.method_32086("hat");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
        this.field_3392 = root.method_32086("right_leg");
        this.field_3397 = root.method_32086("left_leg");
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.field_3398.field_3675 = (float) Math.toRadians(netHeadYaw);
        this.field_3398.field_3654 = (float) Math.toRadians(headPitch);
        this.field_3394.field_3675 = this.field_3398.field_3675;
        this.field_3394.field_3654 = this.field_3398.field_3654;
    }

    @Override
    public void method_2828(class_4587 stack, class_4588 consumer, int light, int overlay, float r, float g, float b, float a) {
        for (class_630 part : List.of(this.field_3398, this.field_3391, this.field_3401, this.field_27433, this.field_3392, this.field_3397, this.field_3394)) {
            part.method_22699(stack, consumer, light, overlay, r, g, b, a);
        }
    }
}
