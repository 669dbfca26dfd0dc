package cybetro.lib.entity.attack.example_mob;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.attack.BaseAttack;

public class KickAttack extends BaseAttack<ExampleMobEntity> {

    public KickAttack() {
        // Each value lies between the fist's 20, 3.0, 10 and the spell's 40, 12.0, 25.
        super(25, 3.5, 13);
    }

    @Override
    public void tick(ExampleMobEntity mob) {
        // Slower than the fist, so it hits harder.
        this.hitAtHitTick(mob, 1.2F, 0.0F);
    }
}
