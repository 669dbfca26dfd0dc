/*
 * Declares four ranged attributes in the cybetro namespace through a deferred register, and init()
 * registers them. Each constructor takes a translation key, a default, a minimum and a maximum.
 */
package cybetro.lib.init;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_7924;

import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class AttributeInit {
    public static final DeferredRegister<class_1320> ATTRIBUTES =
            DeferredRegister.create("cybetro", class_7924.field_41251);
    public static final RegistrySupplier<class_1320> BULLET_DAMAGE = ATTRIBUTES.register("generic.bullet_damage",
            ()-> new class_1329("attribute.name.generic.bullet_damage", 1.0F, 0.0F, Float.MAX_VALUE).method_26829(true));
    public static final RegistrySupplier<class_1320> AIM_SPEED = ATTRIBUTES.register("generic.aim_speed",
            ()-> new class_1329("attribute.name.generic.aim_speed", 0.75F, 0.01F, 10.0F));
    public static final RegistrySupplier<class_1320> MAG_SIZE = ATTRIBUTES.register("generic.mag_size",
            ()-> new class_1329("attribute.name.generic.mag_size", 20.0F, 1.0F, Integer.MAX_VALUE));
    public static final RegistrySupplier<class_1320> FIRE_RATE = ATTRIBUTES.register("generic.fire_rate",
            ()-> new class_1329("attribute.name.generic.fire_rate", 4.0F, 0.0F, Integer.MAX_VALUE).method_26829(true));

    public static void init() {
        ATTRIBUTES.register();
    }

}
