package cybetro.lib.entity;

import cybetro.lib.entity.attack.AttackManager;

/**
 * Attack state of a mob: whether it attacks, the tick of the running attack and its type.
 */
public interface IAttackEntity {
    /**
     * True from an attack's start until its stop. While it is true, the manager ticks the attack
     * instead of choosing one.
     */
    boolean isAttacking();
    void setAttacking(boolean attacking);
    /**
     * Set to 0 at start and at stop.
     */
    int getAttackTick();
    void setAttackTick(int attackTick);
    int getAttackType();
    void setAttackType(int attackType);
    // Picks the next attack; the type is the index into the attack manager's list
    void selectAttackType();
    AttackManager<? extends IAttackEntity> getAttackManager();
}
