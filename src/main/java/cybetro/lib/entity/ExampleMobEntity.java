/*
 * Example boss mob that picks one of three attacks at random and plays the matching animation when
 * an attack starts. It also runs a scripted spawn and a single switch to a second phase.
 * selectAttackType writes 0, 1 or 2 to ATTACK_TYPE, and when ATTACKING turns true the synced
 * change picks ATTACK, KICK or SPELL from that type. spawn and updatePhase use counters and flags
 * from BossEntity, and both freeze movement and attacks while they run. A boss bar follows health
 * and the players that track the mob, and the ray callbacks aim at a random point on the target.
 */
package cybetro.lib.entity;

import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.entity.attack.AttackManager;
import cybetro.lib.entity.attack.example_mob.FistAttack;
import cybetro.lib.entity.attack.example_mob.KickAttack;
import cybetro.lib.entity.attack.example_mob.SpellAttack;
import cybetro.lib.entity.goal.EmptyMeleeAttackGoal;
import cybetro.lib.entity.goal.LookAtTargetGoal;
import cybetro.lib.util.MathUtil;
import cybetro.lib.util.MiscUtil;

public class ExampleMobEntity extends BossEntity implements RayAttackUser {

    public final GeoAnimation IDLE = new GeoAnimation(this, new class_2960("cybetro", "example_mob_idle"));
    public final GeoAnimation ATTACK = new GeoAnimation(this, new class_2960("cybetro", "example_mob_attack"));
    public final GeoAnimation KICK = new GeoAnimation(this, new class_2960("cybetro", "example_mob_kick"));
    public final GeoAnimation SPELL = new GeoAnimation(this, new class_2960("cybetro", "example_mob_spell"));
    public final GeoAnimation PHASE = new GeoAnimation(this, new class_2960("cybetro", "example_mob_phase"));
    public final GeoAnimation SPAWN = new GeoAnimation(this, new class_2960("cybetro", "example_mob_spawn"));

    /**
     * Attacks are listed in the same 0, 1, 2 order used by selectAttackType and method_5674.
     */
    public final AttackManager<ExampleMobEntity> attackManager = new AttackManager<>(this, List.of(
		new FistAttack(),
		new KickAttack(),
		new SpellAttack()));

    private final class_3213 bossEvent = new class_3213(this.method_5476(), class_1259.class_1260.field_5788, class_1259.class_1261.field_5795);

    public ExampleMobEntity(class_1299<? extends class_1588> type, class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918().method_26868(class_5134.field_23716, 150).method_26868(class_5134.field_23719, 0.30).method_26868(class_5134.field_23721, 10).method_26868(class_5134.field_23724, 5).method_26868(class_5134.field_23718, 1).method_26868(class_5134.field_23717, 1024);
    }

    @Override
    public void updatePhase() {
        // Starts once health falls to half of the maximum (75 of the base 150), and keeps running
        // on later ticks while updatePhase is set, even if health rises again.
        if (this.method_6032() <= this.method_6063() / 2 || this.updatePhase) {
            // After phase 2 is set and the flag clears, this check stops any further run, so the
            // sequence plays only once.
            if (this.getPhase() != 2 || this.updatePhase) {
                // On the first tick only, the PHASE animation is broadcast and the counter
                // restarts; phaseTick is raised below, so that same tick counts as 1 and gets the
                // first sound.
                if (!this.updatePhase) {
                    MiscUtil.sendAnimationPacket(this.method_37908(), 0, this.method_5628(), PHASE.getId());
                    this.phaseTick = 0;
                    this.updatePhase = true;
                }
                this.method_5942().method_6340();
                this.method_18800(0, 0, 0);
                this.setAttacking(false);
                this.setAttackTick(0);
                this.phaseTick++;
                this.field_6008 = 20;
                if (this.phaseTick == 1) {
                    this.method_43077(class_3417.field_14688);
                }
                // The phase actually switches to 2 at tick 24, with a shake centred on the mob,
                // while the freeze lasts until tick 50.
                if (this.phaseTick == 24) {
                    this.method_43077(class_3417.field_14931);
                    this.setPhase(2);
                    MiscUtil.startShake(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), 32, 6F, 20);
                }
                // From tick 50 the flag is cleared; with the phase now 2, the outer checks keep
                // the sequence from starting again.
                if (this.phaseTick >= 50) {
                    this.updatePhase = false;
                }
            }
        }
    }

    @Override
    public void spawn() {
        if (!this.isSpawned()) {
            this.method_5942().method_6340();
            this.method_18800(0, 0, 0);
            this.setAttacking(false);
            this.setAttackTick(0);
            this.spawnTick++;
            this.field_6008 = 20;
            // Freezes the mob for 20 calls of spawn, then marks it spawned, after which spawn does
            // nothing.
            if (this.spawnTick >= 20) {
                this.setSpawned(true);
            }
        }
    }

    @Override
    public boolean hasSpawnProcess() {
        return true;
    }

    @Override
    public void selectAttackType() {
        double random = this.method_6051().method_43058();
        // These thresholds give about 44% for type 0, 44% for type 1 and 12% for type 2.
        if (random <= 0.44) {
            this.setAttackType(0);
        } else if (random <= 0.88) {
            this.setAttackType(1);
        } else {
            this.setAttackType(2);
        }
    }

    @Override
    public AttackManager<? extends IAttackEntity> getAttackManager() {
        return this.attackManager;
    }

    @Override
    protected void method_5959() {
        // Lower numbers take priority; the second selector picks targets through class_1399 and
        // through a class_1400 for class_1657 entities.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new EmptyMeleeAttackGoal(this, 1, false));
        this.field_6201.method_6277(2, new LookAtTargetGoal(this));
        this.field_6201.method_6277(3, new class_1361(this, class_1308.class, 8));
        this.field_6185.method_6277(0, new class_1399(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, false));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Sources tagged class_8103.field_42242 deal their full amount, the three tags after it
        // are refused outright, and any other source is capped at 20, so a 35-point hit deals 20.
        if (source.method_48789(class_8103.field_42242)) {
            return super.method_5643(source, amount);
        } else if (source.method_48789(class_8103.field_42250) || source.method_48789(class_8103.field_42246) || source.method_48789(class_8103.field_42249)) {
            return false;
        } else {
            return super.method_5643(source, Math.min(amount, 20));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Restarts IDLE whenever it is not playing, checked on every tick.
        this.playAnimationIfStopped(this, this.IDLE);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // The boss bar fraction is health over maximum, so 75 of 150 shows 0.5.
        this.bossEvent.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public void method_5674(class_2940<?> accessor) {
        // Only a change of ATTACKING to true starts an animation, and it reads getAttackType at
        // that moment, so ATTACK_TYPE must already hold the new attack; a type outside 0 to 2 only
        // stops the three animations.
        if (accessor.equals(ATTACKING) && this.isAttacking()) {
            this.stopAllAnimStates();
            switch (this.getAttackType()) {
                case 0:
                    this.playAnimation(this, ATTACK);
                    break;
                case 1:
                    this.playAnimation(this, KICK);
                    break;
                case 2:
                    this.playAnimation(this, SPELL);
                    break;
            }
        }
        super.method_5674(accessor);
    }

    /**
     * Stops all three attack animations so a new one does not overlap the previous one; IDLE is
     * not touched.
     */
    private void stopAllAnimStates() {
        this.stopAnimation(this, ATTACK);
        this.stopAnimation(this, KICK);
        this.stopAnimation(this, SPELL);
    }

    @Override
    public void method_5837(class_3222 serverPlayer) {
        super.method_5837(serverPlayer);
        // The player is added to the boss bar here and removed again in method_5742.
        this.bossEvent.method_14088(serverPlayer);
    }

    @Override
    public void method_5742(class_3222 serverPlayer) {
        super.method_5742(serverPlayer);
        this.bossEvent.method_14089(serverPlayer);
    }

    @Override
    public boolean isRayFollowingHeadRotation() {
        return true;
    }

    @Override
    public class_243 getRayRotationTarget() {
        // Picks a random point on the target's box, or on this mob's own box when there is no
        // target. x and z vary up to half the width either side, and y runs from the feet to the
        // full height. For example, width 0.6 and height 1.8 give ±0.3 and 0 to 1.8.
        return this.method_5968() == null ? this.method_19538().method_1031(this.method_17681() * (this.method_6051().method_43057() - 0.5F), this.method_17682() * this.method_6051().method_43057(), this.method_17681() * (this.method_6051().method_43057() - 0.5F)) : this.method_5968().method_19538().method_1031(this.method_5968().method_17681() * (this.method_6051().method_43057() - 0.5F), this.method_5968().method_17682() * this.method_6051().method_43057(), this.method_5968().method_17681() * (this.method_6051().method_43057() - 0.5F));
    }

    @Override
    public void updateRayEnd(class_243 vec) {
        // Turns the mob toward the ray end: pitch is the negated MathUtil pitch, and the same yaw
        // minus 90 goes to both method_5847 and method_36456 so the two stay aligned.
        this.method_36457(-MathUtil.positionToPitch(this.method_19538(), vec));
        this.method_5847(MathUtil.positionToYaw(this.method_19538(), vec) - 90);
        this.method_36456(MathUtil.positionToYaw(this.method_19538(), vec) - 90);
    }

}
