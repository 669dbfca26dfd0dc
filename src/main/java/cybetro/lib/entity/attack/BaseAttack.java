package cybetro.lib.entity.attack;

import net.minecraft.class_1308;
import net.minecraft.class_1309;

import cybetro.lib.entity.IAttackEntity;
import cybetro.lib.util.EntityUtil;

/**
 * An attack running for a fixed number of ticks and landing at its hit tick on a target within its
 * reach; its index in the attack manager's list is its attack type.
 */
public abstract class BaseAttack<T extends class_1308 & IAttackEntity> {
    private final int duration;
    private final double reach;
    private final int hitTick;

    /**
     * hitTick must be below duration, or the hit never lands. The manager only passes ticks 0 to
     * duration - 1.
     */
    public BaseAttack(int duration, double reach, int hitTick) {
        this.duration = duration;
        this.reach = reach;
        this.hitTick = hitTick;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getHitTick() {
        return this.hitTick;
    }

    public abstract void tick(T mob);

    public boolean canReach(T mob, class_1309 target) {
        // Compares squared distances, so no square root is needed, e.g. reach 3 checks against 9.
        return mob.method_5858(target) <= this.reach * this.reach;
    }

    /**
     * Hits the target at the hit tick when it is still alive and in reach.
     */
    protected void hitAtHitTick(T mob, float damageMultiplier, float heal) {
        class_1309 target = mob.method_5968();
        // Equality lands at most one hit for each run of an attack.
        if (mob.getAttackTick() == this.hitTick && target != null && target.method_5805() && this.canReach(mob, target)) {
            EntityUtil.doForceHurtTarget(mob, target, true, damageMultiplier, heal);
        }
    }

    public void start(T mob) {
        // Reset before the flag is set, so the manager's first tick of this attack reads 0.
        mob.setAttackTick(0);
        mob.setAttacking(true);
    }

    public void stop(T mob) {
        mob.setAttacking(false);
        mob.setAttackTick(0);
    }
}
