/*
 * Makes the player model a GeoModel and AnimatedModel. At construction it keeps the root part and
 * loads the player animation file once. Before each vanilla setupAnim it resets the pose of every
 * part under the root. After setupAnim it applies each animation listed on the entity, building it
 * from the loaded data by the path of its id. Resetting first keeps poses from carrying over
 * between frames, while animations applied last override the vanilla pose.
 */
package cybetro.lib.mixin;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationLoader;
import cybetro.lib.client.model.AnimatedModel;
import cybetro.lib.client.model.GeoModel;

@Mixin(class_591.class)
public class PlayerModelMixin<T extends class_1657 & GeoAnimatable> implements GeoModel, AnimatedModel {
    @Unique public class_630 root;

    private GeoAnimationBuilder.GeometryAnimation animation;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void root(
            class_630 root,
            boolean slim,
            CallbackInfo ci
    ) {
        this.root = root;
        // The file is loaded once per model instance, from the location returned below.
        this.animation = GeoAnimationLoader.load(getAnimationLocation());
    }

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("HEAD"))
    private void resetPose(
            class_1309 livingEntity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            CallbackInfo ci
    ) {
        // Runs at HEAD, so vanilla setupAnim and the later animations both start from the reset
        // pose.
        this.root().method_32088().forEach(class_630::method_41923);
    }

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("RETURN"))
    private void setupAnim(
            class_1309 entity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            CallbackInfo ci
    ) {
        if (entity instanceof GeoAnimatable animatable) {
            for (GeoAnimation animation : animatable.getAnimations()) {
                // The animations are applied in list order, so a later entry can overwrite parts
                // set by an earlier one. Each call rebuilds the animation by the path of its id,
                // then animates it with its state at ageInTicks.
                this.animate(
                        animation.getState(),
                        GeoAnimationBuilder.build(this.getAnimation(), animation.getId().method_12832()),
                        ageInTicks
                );
            }
        }

    }

    @Override
    public class_2960 getModelLocation() {
        // No model location is defined; the model's geometry comes from vanilla parts and only the
        // animation file is loaded.
        return null;
    }

    @Override
    public class_2960 getAnimationLocation() {
        return new class_2960("cybetro", "geo/animations/entity/player.json");
    }

    @Override
    public GeoAnimationBuilder.GeometryAnimation getAnimation() {
        return this.animation;
    }

    @Override
    public class_630 root() {
        return root;
    }

    @Override
    public Optional<class_630> getAnyDescendantWithName(String string) {
        // The name "root" returns the stored root. Any other name takes the first descendant that
        // has a child with that name and returns that child; the result is empty when no
        // descendant has one.
        return string.equals("root")
                ? Optional.of(this.root)
                : this.root().method_32088().filter(modelPart -> modelPart.method_41919(string)).findFirst()
                .map(modelPart -> modelPart.method_32086(string));
    }
}
