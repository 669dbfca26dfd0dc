// Stand-in for Minecraft's class_1293 (MobEffectInstance): effect, duration, amplifier, the game's update rule and tick.
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;
    private int duration;
    private int amplifier;

    public class_1293(class_1291 effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Ambient and visible are dropped in this stub; Minecraft keeps both on the instance.
     */
    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier);
    }

    public class_1291 method_5579() {
        return this.effect;
    }

    public int method_5584() {
        return this.duration;
    }

    public int method_5578() {
        return this.amplifier;
    }

    // A higher amplifier replaces both values; an equal one only lengthens the duration.
    public boolean method_5590(class_1293 other) {
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            return true;
        }
        if (other.amplifier == this.amplifier && other.duration > this.duration) {
            this.duration = other.duration;
            return true;
        }
        return false;
    }

    // One entity tick: applies the effect when due, counts down; false once it has run out (no hidden effects, so onUpdate is unused).
    public boolean method_5585(class_1309 entity, Runnable onUpdate) {
        if (this.duration > 0) {
            if (this.effect.method_5552(this.duration, this.amplifier)) {
                this.effect.method_5572(entity, this.amplifier);
            }
            this.duration--;
        }
        return this.duration > 0;
    }
}
