// Stand-in for Minecraft's class_8080 (WalkAnimationState): limb swing speed and position.
package net.minecraft;

public class class_8080 {
    private float speedOld, speed, position;

    public void method_48567(float speed) {
        this.speed = speed;
    }

    public void method_48568(float target, float factor) {
        this.speedOld = this.speed;
        this.speed += (target - this.speed) * factor;
        this.position += this.speed;
    }

    public float method_48566(float partialTick) {
        return this.speedOld + (this.speed - this.speedOld) * partialTick;
    }

    public float method_48569(float partialTick) {
        return this.position - this.speed * (1.0F - partialTick);
    }
}
