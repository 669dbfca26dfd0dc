/*
 * Poses a model from animation definitions: each bone name in a definition is resolved to a part
 * under root(), and the keyframes around the current time are interpolated and applied to that
 * part. animate takes its time from an animation state and animateWalk from the walk cycle. Both
 * pass a time in milliseconds and a weight to applyDefinition, which does the work.
 */
package cybetro.lib.client.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_3532;
import net.minecraft.class_630;
import net.minecraft.class_7094;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;

import org.joml.Vector3f;

/**
 * A model posed by animation definitions whose bone names name parts under root().
 */
public interface AnimatedModel {
    class_630 root();

    /**
     * "root" resolves to root() itself. Any other name returns the child of that name under the
     * first part, in the order root's stream gives, that reports having such a child. The result
     * is empty when no part has it.
     */
    default Optional<class_630> getAnyDescendantWithName(String name) {
        return name.equals("root")
                ? Optional.of(this.root())
                : this.root().method_32088().filter(part -> part.method_41919(name)).findFirst().map(part -> part.method_32086(name));
    }

    default void animate(class_7094 state, class_7184 definition, float ageInTicks) {
        state.method_43686(ageInTicks, 1.0F);
        state.method_41323(animState -> applyDefinition(this, definition, animState.method_43687(), 1.0F));
    }

    default void animateWalk(class_7184 definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scale) {
        // limbSwing is played as ticks of 50 ms; a slow walk plays the clip weaker.
        applyDefinition(this, definition, (long) (limbSwing * 50.0F * maxSpeed), Math.min(limbSwingAmount * scale, 1.0F));
    }

    // Keyframes are found as in AnimationUtil.animate; bones with no matching part are skipped.
    private static void applyDefinition(AnimatedModel model, class_7184 definition, long time, float scale) {
        float elapsed = time / 1000.0F;
        // Looping clips wrap by their length, so 2500 ms with a length of 2.0 gives 0.5 s. Other
        // clips keep counting past their end.
        float seconds = definition.comp_598() ? elapsed % definition.comp_597() : elapsed;

        for (Map.Entry<String, List<class_7179>> entry : definition.comp_599().entrySet()) {
            Optional<class_630> part = model.getAnyDescendantWithName(entry.getKey());
            if (part.isEmpty()) continue;
            for (class_7179 channel : entry.getValue()) {
                class_7186[] keyframes = channel.comp_596();
                // With keyframe times 0, 1 and 2 at 1.5 s, the search finds index 2, so i = 1, j =
                // 2 and progress is 0.5. Past the end, i = j = 2, progress is 0 and the last pose
                // holds. Index 0 is always read, so a channel needs at least one keyframe.
                int i = Math.max(0, class_3532.method_15360(0, keyframes.length, (int j) -> seconds <= keyframes[j].comp_600()) - 1);
                int j = Math.min(keyframes.length - 1, i + 1);
                class_7186 keyframe = keyframes[i];
                class_7186 keyframe2 = keyframes[j];
                float progress = j != i ? class_3532.method_15363((seconds - keyframe.comp_600()) / (keyframe2.comp_600() - keyframe.comp_600()), 0.0F, 1.0F) : 0.0F;
                Vector3f vector3f = new Vector3f();
                keyframe2.comp_602().apply(vector3f, progress, keyframes, i, j, scale);
                channel.comp_595().apply(part.get(), vector3f);
            }
        }
    }
}
