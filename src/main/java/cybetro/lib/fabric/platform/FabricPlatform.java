/*
 * Fabric implementation of the platform interface: an environment check, a lazy deferred register,
 * and the three packet senders that match CybetroNetwork's receivers. deferredRegister returns an
 * anonymous register that records each entry. An entry puts its object into the game registry on
 * its first get(), and register() forces all of them. startShake and sendAnimationPacket send only
 * from server-side worlds, while gunPacket sends from the client to the server.
 */
package cybetro.lib.fabric.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import cybetro.lib.fabric.network.CybetroNetwork;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;
import cybetro.lib.platform.CybetroPlatform;

public class FabricPlatform implements CybetroPlatform {
    @Override
    public boolean isClientSide() {
        // This reports the installed environment, so a client install gives true even while it
        // runs its integrated server.
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }

    @Override
    public <T> DeferredRegister<T> deferredRegister(String namespace, class_5321<? extends class_2378<T>> key) {
        return new DeferredRegister<>() {
            private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();
            // The target registry is found in the root registry by the key's location; the cast is
            // unchecked.
            private final class_2378<T> registry = (class_2378<T>) class_7923.field_41167
                    .method_10223(key.method_29177());
            @Override
            public <I extends T> RegistrySupplier<I> register(String id, Supplier<? extends I> supplier) {
                class_2960 location = new class_2960(namespace, id);
                // Builds the entry's key from the registry's key and namespace:id, so
                // "example_gun" becomes cybetro:example_gun.
                class_5321<I> resourceKey = class_5321.method_29179(
                        (class_5321) registry.method_30517(), location);

                var entry = new RegistrySupplier<I>() {

                    private I value;

                    @Override
                    public class_6880<I> asHolder() {
                        // The holder is looked up by key on every call; nothing is cached here.
                        return (class_6880) registry.method_40290((class_5321) getResourceKey());
                    }

                    @Override
                    public class_5321<I> getResourceKey() {
                        return resourceKey;
                    }

                    @Override
                    public I get() {
                        // A null value means not yet registered. The first get() calls the
                        // supplier once and registers its result, and later calls return the
                        // stored object.
                        if (value == null) {
                            value = class_2378.method_10230(registry, location, supplier.get());
                        }

                        return value;
                    }
                };

                // Entries keep the order register(id, supplier) was called in, which register()
                // replays.
                entries.add(entry);

                return entry;
            }

            @Override
            public void register() {
                // Forces get() on each entry in order; entries already fetched earlier are not
                // registered a second time.
                entries.forEach(Supplier::get);
            }
        };
    }
    @Override
    public void startShake(class_1937 level, double x, double y, double z, double range, float magnitude, int duration) {
        // Only a server-side world sends; on the client side the call does nothing.
        if(!level.field_9236) {
            // A zero-size box at the point is grown by range on each axis, so the area is a cube.
            // For example, range 8 at (0, 64, 0) covers x and z from -8 to 8 and y from 56 to 72.
            for (class_3222 player : level.method_18467(class_3222.class, new class_238(x, y, z, x, y, z).method_1014(range))) {
                class_2540 buf = PacketByteBufs.create();
                buf.writeFloat(magnitude);
                buf.writeInt(duration);
                ServerPlayNetworking.send(player, CybetroNetwork.SCREEN_SHAKE, buf);
            }
        }
    }

    @Override
    public void sendAnimationPacket(class_1937 level, int type, int entityId, class_2960 animationId) {
        if (level instanceof class_3218 serverLevel) {
            class_1297 entity = serverLevel.method_8469(entityId);
            // An id with no entity in this world sends nothing.
            if (entity != null) {
                class_2540 buf = PacketByteBufs.create();
                buf.writeInt(type);
                buf.writeInt(entityId);
                buf.method_10812(animationId);
                // The one buffer is passed to every player the chunk manager returns for the
                // entity's chunk position.
                serverLevel.method_14178().field_17254.method_17210(entity.method_31476(), false).forEach(p -> {
                    ServerPlayNetworking.send(p, CybetroNetwork.SEND_ANIMATION, buf);
                });
            }
        }
    }
    @Override
    public void gunPacket(int type){
        // The type is the packet's only field: 0 shoots, 1 starts the eject.
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(type);
        // Sent from the client to the server, which then acts on the sender's main-hand item.
        ClientPlayNetworking.send(CybetroNetwork.GUN, buf);
    }

}
