package cybetro.lib.init;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class SoundEventInit {
    public static final DeferredRegister<class_3414> SOUND_EVENTS =
            DeferredRegister.create("cybetro", class_7924.field_41225);

    /**
     * The sound id becomes "cybetro:item.gun.shoot"; the name is used both as the registry id and
     * the sound location.
     */
    public static final RegistrySupplier<class_3414> GUN_SHOOT = register("item.gun.shoot");


    public static RegistrySupplier<class_3414> register(String name){
        // Builds a variable-range sound event whose id equals its registry name.
        return SOUND_EVENTS.register(name,()-> class_3414.method_47908(new class_2960("cybetro", name)));
    }

    public static void init() {
        SOUND_EVENTS.register();
    }
}
