package cybetro.lib.entity.attack.example_mob;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.attack.BaseAttack;

public class SpellAttack extends BaseAttack<ExampleMobEntity> {

    public SpellAttack() {
        super(40, 12.0, 25);
    }

    @Override
    public void tick(ExampleMobEntity mob) {
        // The ray keeps following the target until the spell lands.
        if (mob.getAttackTick() <= this.getHitTick() && mob.isRayFollowingHeadRotation()) {
            // Once the attack tick passes the hit tick, the ray end stays where it was last set.
            mob.updateRayEnd(mob.getRayRotationTarget());
        }
        // The spell drains: the mob heals a little when it hits.
        this.hitAtHitTick(mob, 1.5F, 5.0F);
    }
}
