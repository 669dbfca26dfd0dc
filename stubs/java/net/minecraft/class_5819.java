// Stand-in for Minecraft's class_5819 (RandomSource): a java.util.Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    public double method_43058() {
        return this.random.nextDouble();
    }

    public float method_43057() {
        return this.random.nextFloat();
    }

    public int method_43048(int bound) {
        return this.random.nextInt(bound);
    }

    public double method_43059() {
        return this.random.nextGaussian();
    }
}
