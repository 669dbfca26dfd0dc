/*
 * Samples keyframed animation channels at a given time and applies the result for one named bone
 * straight onto a pose stack. The long-form animate does the sampling, and getElapsedSeconds turns
 * milliseconds into seconds and optionally wraps them. The overloads that take a class_7094 state
 * first advance that state, then feed its time value into the sampler.
 */
package cybetro.lib.util;

import java.util.List;
import java.util.Map;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_7094;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7833;

import org.joml.Vector3f;

public class AnimationUtil {
    /**
     * Applies only the channels whose bone name equals bone, directly onto the pose stack; every
     * other bone in the definition is skipped.
     */
    public static void animate(class_4587 poseStack, class_7184 animationDefinition, long time, float scale, String bone) {
        float seconds = getElapsedSeconds(animationDefinition, time);

        Vector3f vector3f = new Vector3f();

        for (Map.Entry<String, List<class_7179>> entry : animationDefinition.comp_599().entrySet()) {
            for (class_7179 transformation : entry.getValue()) {
                class_7186[] keyframes = transformation.comp_596();
                // Binary search for the first keyframe at or after seconds, minus one, giving the
                // keyframe before it; clamped to 0 when seconds precede every keyframe.
                int i = Math.max(0, class_3532.method_15360(0, keyframes.length, (int j) -> seconds <= keyframes[j].comp_600()) - 1);
                // j is clamped to the last index, so at or beyond the final keyframe i equals j
                // and the pose holds that keyframe.
                int j = Math.min(keyframes.length - 1, i + 1);
                class_7186 keyframe = keyframes[i];
                class_7186 keyframe2 = keyframes[j];
                float progress;
                // Example: with keyframes at 0 and 2 seconds and seconds = 0.5, the search gives i
                // = 0 and j = 1, and progress is 0.5 / 2 = 0.25.
                if (j != i)
                    progress = class_3532.method_15363((seconds - keyframe.comp_600()) / (keyframe2.comp_600() - keyframe.comp_600()), 0.0F, 1.0F);
                else
                    progress = 0.0F;

                // The vector is reused across channels, so it is cleared before each one. Channels
                // of other bones are still sampled here but never applied.
                vector3f.set(0, 0, 0);
                if (entry.getKey().equals(bone)) {
                    // The later keyframe's comp_602 writes the value blended between keyframes i
                    // and j into the vector.
                    keyframe2.comp_602().apply(vector3f, progress, keyframes, i, j, scale);

                    if (transformation.comp_595().equals(class_7179.class_7183.field_37886)) {
                        // Translation values are multiplied by 0.0625, so 16 channel units move
                        // the stack by 1.
                        poseStack.method_22904(vector3f.x() * 0.0625d, vector3f.y() * 0.0625d, vector3f.z() * 0.0625d);
                    } else if (transformation.comp_595().equals(class_7179.class_7183.field_37887)) {
                        // Rotations are applied about X, then Y, then Z; a different order would
                        // give a different pose.
                        poseStack.method_22907(class_7833.field_40713.rotation(vector3f.x()));
                        poseStack.method_22907(class_7833.field_40715.rotation(vector3f.y()));
                        poseStack.method_22907(class_7833.field_40717.rotation(vector3f.z()));
                    } else if (transformation.comp_595().equals(class_7179.class_7183.field_37888)) {
                        // 1 is added on each axis, so a channel value of 0 keeps the size and 0.5
                        // scales by 1.5.
                        poseStack.method_22905(vector3f.x() + 1, vector3f.y() + 1, vector3f.z() + 1);
                    }
                }
            }
        }
    }

    /**
     * Milliseconds become seconds. When comp_598 is true they wrap at comp_597, so 2500 ms with
     * comp_597 = 2 gives 0.5.
     */
    private static float getElapsedSeconds(class_7184 animationDefinition, long time) {
        float seconds = time / 1000.0F;
        return animationDefinition.comp_598() ? seconds % animationDefinition.comp_597() : seconds;
    }

    /**
     * Uses a speed multiplier of 1 and a scale of 1.
     */
    public static void animate(class_4587 stack, class_7094 state, class_7184 definition, float tickCount, String bone) {
        animate(stack, state, definition, tickCount, 1.0F, 1.0F, bone);
    }

    /**
     * The state is advanced with tickCount and speedMultiplier first. Its method_43687 value is
     * then passed to the sampler as the millisecond time.
     */
    public static void animate(class_4587 stack, class_7094 state, class_7184 definition, float tickCount, float speedMultiplier, float scale, String bone) {
        state.method_43686(tickCount, speedMultiplier);
        state.method_41323((animState) -> {
            AnimationUtil.animate(stack, definition, animState.method_43687(), scale, bone);
        });
    }
}
