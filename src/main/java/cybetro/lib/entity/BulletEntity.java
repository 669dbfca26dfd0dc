/*
 * Projectile that deals a fixed damage to a living entity it hits and keeps a short client-side
 * trail for rendering. On the client, each tick stores the position in a 16-slot ring buffer.
 * getTrailPosition interpolates between neighbouring slots, and hasTrail tells whether any sample
 * exists yet. The damage comes from the constructor or setBaseDamage, is saved under "damage", and
 * is applied through EntityUtil.forceHurt.
 */
package cybetro.lib.entity;

import java.util.Arrays;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1682;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3966;

import cybetro.lib.init.EntityInit;
import cybetro.lib.util.EntityUtil;

public class BulletEntity extends class_1682 {

    /**
     * Ring buffer of recent positions; its length must stay 16 because getTrailPosition wraps
     * indices with & 15.
     */
    private final class_243[] trailPositions = new class_243[16];
    /**
     * -1 means no position has been recorded yet; hasTrail tests for this value.
     */
    private int trailPointer = -1;
    public int trailR = 0;
    public int trailG = 0;
    public int trailB = 0;
    private float baseDamage;

    public BulletEntity(class_1299<? extends class_1682> type, class_1937 level) {
        super(type, level);
        this.setBaseDamage(1);
    }

    public BulletEntity(class_1937 level, class_1309 shooter, float baseDamage) {
        super(EntityInit.BULLET.get(), shooter, level);
        // Starts at the shooter's x and z, 0.25 below its eye height.
        this.method_5814(shooter.method_23317(), shooter.method_23320() - 0.25, shooter.method_23321());
        this.setBaseDamage(baseDamage);
    }

    public BulletEntity(class_1937 level, class_1309 shooter, float baseDamage, int trailR, int trailG, int trailB) {
        this(level, shooter, baseDamage);
        this.trailR = trailR;
        this.trailG = trailG;
        this.trailB = trailB;
    }

    protected void method_5693() {

    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Removes the bullet once its age reaches 200 ticks.
        if (this.field_6012 >= 200) {
            this.method_31472();
        }
        if (this.method_37908().field_9236) {
            class_243 trailAt = this.method_19538();
            // On the first recorded tick every slot is filled with the current position, so
            // interpolation never reads a null slot.
            if (this.trailPointer == -1) {
                Arrays.fill(this.trailPositions, trailAt);
            }
            if (++this.trailPointer == this.trailPositions.length) {
                this.trailPointer = 0;
            }
            this.trailPositions[this.trailPointer] = trailAt;
        }
    }

    public class_243 getTrailPosition(int pointer, float partialTick) {
        // A removed bullet uses the newer sample as is instead of interpolating.
        if (this.method_31481()) {
            partialTick = 1;
        }
        // Masking with 15 wraps negative values: with trailPointer 2 and pointer 5, currentIndex
        // is -3 & 15 = 13 and previousIndex is -4 & 15 = 12.
        int currentIndex = this.trailPointer - pointer & 15;
        int previousIndex = this.trailPointer - pointer - 1 & 15;
        class_243 previous = this.trailPositions[previousIndex];
        class_243 delta = this.trailPositions[currentIndex].method_1020(previous);
        // Linear blend from the older sample to the newer one: partialTick 0 gives previous, and 1
        // gives the slot at currentIndex.
        return previous.method_1019(delta.method_1021(partialTick));
    }

    public boolean hasTrail() {
        return this.trailPointer != -1;
    }

    public void method_5750(double xd, double yd, double zd) {
    }

    public boolean method_5740() {
        return true;
    }

    public boolean method_5640(double distance) {
        // Range grows with the average box size: a side of 0.25 gives 2.5, times 64 is 160, so the
        // bullet renders while the value passed in is under 25600.
        double range = this.method_5829().method_995() * 10D;
        if (Double.isNaN(range)) {
            range = 10D;
        }
        range = range * 64D;
        return distance < range * range;
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);
        if (result.method_17782() instanceof class_1309 target) {
            target.field_6008 = 0;
            // The damage source names the bullet and, only when the owner is a living entity, that
            // owner; on success the target's velocity is zeroed and field_6037 is set.
            if (EntityUtil.forceHurt(target, this.method_48923().method_48800(this, this.method_24921() instanceof class_1309 entity ? entity : null), this.getBaseDamage())) {
                target.method_18799(class_243.field_1353);
                target.field_6037 = true;
            }
        }
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10548("damage", this.baseDamage);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // Type 99 matches any numeric tag; without the entry, the damage set at construction
        // stays.
        if (tag.method_10573("damage", 99)) {
            this.baseDamage = tag.method_10583("damage");
        }
    }

    public void setBaseDamage(float baseDamage) {
        this.baseDamage = baseDamage;
    }

    public float getBaseDamage() {
        return this.baseDamage;
    }

}
