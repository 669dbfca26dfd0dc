/*
 * Common entry point that runs each registration initializer in a fixed order: entity types, then
 * items, attributes, mob effects, particles and sound events.
 */
package cybetro.lib;

import cybetro.lib.init.AttributeInit;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.init.ParticleInit;
import cybetro.lib.init.SoundEventInit;

public class CybetroMod {

    public static final String MOD_ID = "cybetro";

    public static void init() {
        EntityInit.init();
        ItemInit.init();
        AttributeInit.init();
        MobEffectInit.init();
        ParticleInit.init();
        SoundEventInit.init();
    }
}
