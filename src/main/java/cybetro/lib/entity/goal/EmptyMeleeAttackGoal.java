package cybetro.lib.entity.goal;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;

/**
 * Chases the target like a melee attack goal but never hits; the attack manager does the hitting.
 */
public class EmptyMeleeAttackGoal extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private final boolean followUnseen;
    private int pathDelay;

    /**
     * speed is passed unchanged to every method_6335 call, both at start and on each renewal.
     */
    public EmptyMeleeAttackGoal(class_1314 mob, double speed, boolean followUnseen) {
        this.mob = mob;
        this.speed = speed;
        this.followUnseen = followUnseen;
        // Only movement, so a look goal can run beside it.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.mob.method_5968();
        // Both a target and method_5805 on it are required; method_6266 reuses this check, so
        // losing either ends the chase.
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() {
        // Without followUnseen the chase ends once the navigation has nothing left to follow.
        return this.method_6264() && (this.followUnseen || !this.mob.method_5942().method_6357());
    }

    @Override
    public void method_6269() {
        this.mob.method_5942().method_6335(this.mob.method_5968(), this.speed);
        // Starting from 0, the first renewal comes on the tenth method_6268 call, not the first.
        this.pathDelay = 0;
    }

    @Override
    public void method_6270() {
        // The navigation is stopped so the mob does not keep walking the last path after the chase
        // ends.
        this.mob.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        class_1309 target = this.mob.method_5968();
        // Same 30.0F limits as LookAtTargetGoal, so the two goals turn the head alike.
        this.mob.method_5988().method_6226(target, 30.0F, 30.0F);
        // The path is renewed every 10 ticks as the target moves.
        if (++this.pathDelay >= 10) {
            this.pathDelay = 0;
            this.mob.method_5942().method_6335(target, this.speed);
        }
    }
}
