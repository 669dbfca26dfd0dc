/*
 * Registers the vertigo mob effect through a deferred register, and init() performs the
 * registration. The effect object is only built when the entry is first fetched.
 */
package cybetro.lib.init;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_7924;

import cybetro.lib.effect.VertigoEffect;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class MobEffectInit {
    public static final DeferredRegister<class_1291> MOB_EFFECTS =
            DeferredRegister.create("cybetro", class_7924.field_41208);
    public static final RegistrySupplier<VertigoEffect> VERTIGO = MOB_EFFECTS.register("vertigo",
            () -> new VertigoEffect(class_4081.field_18272, 16774192));

    public static void init() {
        MOB_EFFECTS.register();
    }
}
