// Stand-in for the Fabric launch: reads fabric.mod.json, runs the entry points once, prints what the mod registered.
package net.fabricmc.loader.launch;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_304;
import net.minecraft.class_5135;
import net.minecraft.class_7923;

public class Launcher {
    public static String modId;
    private static boolean launched;

    public static void main(String[] args) {
        launch();
        print();
    }

    public static synchronized void launch() {
        if (launched) {
            return;
        }
        launched = true;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            modId = mod.get("id").getAsString();
            // The side is fixed to client, so client entry points always run; Fabric takes the
            // side from the game actually launched.
            FabricLoader.getInstance().setEnvironmentType(EnvType.CLIENT);
            // Each entry is read as a plain class name built with its no-argument constructor;
            // Fabric's entry points may also name a static field or method, or be an object with
            // an adapter, which fail here.
            for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
            for (JsonElement client : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Launch failed", e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void print() {
        class_7923.field_41167.method_10235().forEach(registry -> print("registry " + registry, class_7923.field_41167.method_10223(registry)
                .method_10235().stream().filter(id -> id.method_12836().equals(modId)).toList()));
        print("server receivers", ServerPlayNetworking.RECEIVERS.keySet());
        print("client receivers", ClientPlayNetworking.RECEIVERS.keySet());
        print("entity renderers", EntityRendererRegistry.RENDERERS.keySet().stream().map(class_7923.field_41177::method_10221).toList());
        print("model layers", EntityModelLayerRegistry.LAYERS.keySet());
        print("particle providers", ParticleFactoryRegistry.getInstance().factories.keySet().stream().map(class_7923.field_41180::method_10221).toList());
        print("key bindings", KeyBindingHelper.KEYS.stream().map(class_304::method_1431).toList());
        System.out.println("client tick callbacks: " + ClientTickEvents.END_CLIENT_TICK.listeners.size());
        System.out.println("HUD callbacks: " + HudRenderCallback.EVENT.listeners.size());
        print("default attributes", class_7923.field_41177.method_10235().stream().filter(id -> id.method_12836().equals(modId)
                && class_5135.method_26873((class_1299) class_7923.field_41177.method_10223(id)) != null).toList());
    }

    private static void print(String what, Collection<?> entries) {
        System.out.println(what + " (" + entries.size() + "): " + entries.stream().map(String::valueOf).sorted().collect(Collectors.joining(", ")));
    }
}
