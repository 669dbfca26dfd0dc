/*
 * Gives the example mob its plainest attack, handing hitAtHitTick a 1.0 factor and 0, the lowest
 * factor of the three.
 */
package cybetro.lib.entity.attack.example_mob;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.attack.BaseAttack;

public class FistAttack extends BaseAttack<ExampleMobEntity> {

    public FistAttack() {
        super(20, 3.0, 10);
    }

    @Override
    public void tick(ExampleMobEntity mob) {
        this.hitAtHitTick(mob, 1.0F, 0.0F);
    }
}
