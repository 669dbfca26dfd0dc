// Stand-in for Minecraft's class_703 (Particle): position, speed, age and lifetime, gravity; moves and ages each tick.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858, field_3838, field_3856;
    protected double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    protected int field_3866, field_3847;
    protected float field_3844;
    private boolean removed;

    protected class_703(class_638 level, double x, double y, double z) {
        this.field_3851 = level;
        this.field_3858 = this.field_3874 = x;
        this.field_3838 = this.field_3854 = y;
        this.field_3856 = this.field_3871 = z;
        this.field_3847 = (int) (4 / (Math.random() * 0.9 + 0.1));
    }

    /**
     * Speeds are kept exactly as given; the game's particle randomizes and rescales them.
     */
    protected class_703(class_638 level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        this.field_3852 = xd;
        this.field_3869 = yd;
        this.field_3850 = zd;
    }

    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }
        this.field_3869 -= 0.04 * this.field_3844;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        this.field_3852 *= 0.98;
        this.field_3869 *= 0.98;
        this.field_3850 *= 0.98;
    }

    /**
     * No block collision here, unlike the game.
     */
    public void method_3069(double dx, double dy, double dz) {
        this.field_3874 += dx;
        this.field_3854 += dy;
        this.field_3871 += dz;
    }

    public void method_3085() {
        this.removed = true;
    }

    public boolean method_3086() {
        return !this.removed;
    }

    /**
     * Always full bright; the game samples light at the particle's position.
     */
    protected int method_3068(float partialTick) {
        return 0xF000F0;
    }

    public abstract void method_3074(class_4588 consumer, class_4184 camera, float partialTick);

    public abstract class_3999 method_18122();
}
