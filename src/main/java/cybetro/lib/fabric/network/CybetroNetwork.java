/*
 * Defines three packet channel ids and, in init(), registers one handler for each. Two are client
 * receivers: screen shake and entity animation. One is a server receiver for gun actions. Each
 * handler reads its fields from the buffer in the order FabricPlatform's senders write them, then
 * hands the work to the game thread through execute. Without init(), packets on these channels
 * have no handler.
 */
package cybetro.lib.fabric.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.item.GunItem;

public class CybetroNetwork {
    public static final class_2960 SCREEN_SHAKE = new class_2960("cybetro", "screen_shake");
    public static final class_2960 SEND_ANIMATION = new class_2960("cybetro", "send_animation");
    public static final class_2960 GUN = new class_2960("cybetro", "gun");

    public static void init() {
        ClientPlayNetworking.registerGlobalReceiver(SCREEN_SHAKE, ((client, listener, buf, sender) -> {
            // Read order is float then int, the same order startShake writes them. Swapping either
            // side garbles both values.
            float magnitude = buf.readFloat();
            int duration = buf.readInt();
            client.execute(() -> CybetroClientHandler.startShake(magnitude, duration, client.field_1724));
        }));
        ClientPlayNetworking.registerGlobalReceiver(SEND_ANIMATION, ((client, listener, buf, sender) -> {
            // The fields come in the order sendAnimationPacket writes them: type, entity id, then
            // animation id.
            int type = buf.readInt();
            int entityId = buf.readInt();
            class_2960 animationId = buf.method_10810();
            // Like the shake, the lookup and the animation change run on the client thread.
            client.execute(() -> {
                // The world field is null-checked before the lookup; when it is null the packet is
                // dropped.
                if (client.field_1687 != null) {
                    class_1297 found = client.field_1687.method_8469(entityId);
                    // Only entities that are both GeoAnimatable and class_1309 are animated; any
                    // other entity, or an unknown id, is ignored.
                    if (found instanceof GeoAnimatable animatable) {
                        if (found instanceof class_1309 livingEntity) {
                            GeoAnimation animation = animatable.getAnimation(animationId);
                            // Type 0 plays, 1 plays only if stopped, 2 stops. Any other value
                            // matches no case and does nothing.
                            switch (type) {
                                case 0 -> animatable.playAnimation(livingEntity, animation);
                                case 1 -> animatable.playAnimationIfStopped(livingEntity, animation);
                                case 2 -> animatable.stopAnimation(livingEntity, animation);
                            }
                        }
                    }
                }
            });
        }));

        // The body is the int type gunPacket writes: 0 shoots, 1 starts the eject. The server acts
        // only on what the sending player is holding in the main hand.
        ServerPlayNetworking.registerGlobalReceiver(GUN, ((server, player, listener, buf, sender) -> {
            int type = buf.readInt();
            server.execute(() -> {
                // The main-hand stack is read when the task runs on the server thread, not when
                // the packet arrived.
                class_1799 stack = player.method_6047();
                if(stack.method_7909() instanceof GunItem item) {
                    if (type == 0) {
                        item.shootBullet(player, stack);
                    } else if (type == 1) {
                        // Type 1 only sets the "ejecting" flag to true; nothing here ever clears
                        // it.
                        stack.method_7948().method_10556("ejecting", true);
                    }
                }
            });
        }));
    }
}
