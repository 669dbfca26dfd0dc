/*
 * Base class for hostile mobs whose attacks are driven by an attack manager and shown as Geo
 * animations. The attack state lives in three synced data entries, so values set on the server
 * reach clients, which can react when they change. Only the attack type is saved and loaded; the
 * attacking flag and the tick start from their registered defaults. On the server, each living
 * step clears the attack when there is no living target. It then advances the getAttackManager
 * manager while the mob is alive and method_5987 is false.
 */
package cybetro.lib.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;

public abstract class AbstractAttackEntity extends class_1588 implements IAttackEntity, GeoAnimatable {

    /**
     * Registered against AbstractAttackEntity, so every subclass shares these keys and can compare
     * a changed key against them, as ExampleMobEntity does with ATTACKING.
     */
    public static final class_2940<Boolean> ATTACKING = class_2945.method_12791(AbstractAttackEntity.class, class_2943.field_13323);
    public static final class_2940<Integer> ATTACK_TYPE = class_2945.method_12791(AbstractAttackEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> ATTACK_TICK = class_2945.method_12791(AbstractAttackEntity.class, class_2943.field_13327);
    /**
     * Mutable list returned as is by getAnimations; nothing in this class fills it.
     */
    private final List<GeoAnimation> animations = new ArrayList<>();

    protected AbstractAttackEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults are not attacking, type 0 and tick 0; the getters read these entries, so they
        // must be registered before any getter runs.
        this.field_6011.method_12784(ATTACKING, false);
        this.field_6011.method_12784(ATTACK_TYPE, 0);
        this.field_6011.method_12784(ATTACK_TICK, 0);
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("AttackType", this.getAttackType());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("AttackType")) {
            this.setAttackType(tag.method_10550("AttackType"));
        }
    }

    @Override
    public boolean isAttacking() {
        return this.field_6011.method_12789(ATTACKING);
    }

    @Override
    public void setAttacking(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    @Override
    public int getAttackTick() {
        return this.field_6011.method_12789(ATTACK_TICK);
    }

    @Override
    public void setAttackTick(int attackTick) {
        this.field_6011.method_12778(ATTACK_TICK, attackTick);
    }

    @Override
    public int getAttackType() {
        return this.field_6011.method_12789(ATTACK_TYPE);
    }

    @Override
    public void setAttackType(int attackType) {
        this.field_6011.method_12778(ATTACK_TYPE, attackType);
    }

    @Override
    public abstract void selectAttackType();

    @Override
    public List<GeoAnimation> getAnimations() {
        return this.animations;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (!this.method_37908().field_9236) {
            // Clears the attacking flag and the tick when the target is null or no longer alive,
            // so an attack does not carry on against nothing.
            if (this.method_5968() == null || !this.method_5968().method_5805()) {
                this.setAttacking(false);
                this.setAttackTick(0);
            }
            // The manager ticks only after that cleanup, so it already sees the cleared flags when
            // the target has been lost.
            if (!this.method_5987() && this.method_5805()) {
                this.getAttackManager().tick();
            }
        }
    }

}
