package cybetro.lib.entity.attack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1308;
import net.minecraft.class_1309;

import cybetro.lib.entity.IAttackEntity;

/**
 * Runs one attack at a time for its mob, picked from a fixed list by the mob's attack type.
 */
public class AttackManager<T extends class_1308 & IAttackEntity> {
    private final T mob;
    private final List<BaseAttack<T>> attacks = new ArrayList<>();

    public AttackManager(T mob, List<BaseAttack<T>> attacks) {
        this.mob = mob;
        // Copied into its own list, so later changes to the given list do not affect it.
        this.attacks.addAll(attacks);
    }

    /**
     * Called each server tick: starts an attack when none runs and the chosen one reaches the
     * target, else ticks the running one and stops it once its duration has passed.
     */
    public void tick() {
        class_1309 target = this.mob.method_5968();
        if (!this.mob.isAttacking()) {
            if (target != null && target.method_5805()) {
                // While idle with a live target, a type is picked every tick, even when the attack
                // picked before was out of reach.
                this.mob.selectAttackType();
                BaseAttack<T> attack = this.getAttack();
                if (attack.canReach(this.mob, target)) {
                    attack.start(this.mob);
                }
            }
        } else {
            BaseAttack<T> attack = this.getAttack();
            attack.tick(this.mob);
            // Counted after attack.tick, so an attack sees ticks 0 to duration - 1. Duration 20
            // gives 20 calls, then a stop.
            this.mob.setAttackTick(this.mob.getAttackTick() + 1);
            if (this.mob.getAttackTick() >= attack.getDuration()) {
                attack.stop(this.mob);
            }
        }
    }

    // The mob's attack type is the index into the attack list
    public BaseAttack<T> getAttack() {
        // The type must be between 0 and size - 1, or the list lookup throws.
        return this.attacks.get(this.mob.getAttackType());
    }
}
