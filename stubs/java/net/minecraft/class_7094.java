// Stand-in for Minecraft's class_7094 (AnimationState): start tick and accumulated milliseconds.
package net.minecraft;

import java.util.function.Consumer;

public class class_7094 {
    private long lastTime = Long.MAX_VALUE;
    private long accumulated;

    public void method_41322(int tick) {
        this.lastTime = tick * 1000L / 20;
        this.accumulated = 0;
    }

    public void method_41324(int tick) {
        if (!this.method_41327()) {
            this.method_41322(tick);
        }
    }

    public void method_41325() {
        this.lastTime = Long.MAX_VALUE;
    }

    public boolean method_41327() {
        return this.lastTime != Long.MAX_VALUE;
    }

    public void method_41323(Consumer<class_7094> action) {
        if (this.method_41327()) {
            action.accept(this);
        }
    }

    public void method_43686(float ageInTicks, float speed) {
        if (this.method_41327()) {
            long now = (long) Math.floor(ageInTicks * 1000 / 20);
            this.accumulated += (long) ((now - this.lastTime) * speed);
            this.lastTime = now;
        }
    }

    public long method_43687() {
        return this.accumulated;
    }
}
