/*
 * Keeps the mob looking at its target on every tick for as long as method_5968 returns one.
 */
package cybetro.lib.entity.goal;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;

public class LookAtTargetGoal extends class_1352 {
    private final class_1308 mob;

    public LookAtTargetGoal(class_1308 mob) {
        this.mob = mob;
        // This flag differs from EmptyMeleeAttackGoal's field_18405, so both goals can run at
        // once.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return this.mob.method_5968() != null;
    }

    @Override
    public void method_6268() {
        this.mob.method_5988().method_6226(this.mob.method_5968(), 30.0F, 30.0F);
    }
}
