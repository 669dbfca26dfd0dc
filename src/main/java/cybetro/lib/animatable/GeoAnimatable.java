/*
 * Default methods let a living entity start, start-if-not-running or stop its animations, acting
 * only when the entity's world is the client side. Starting is also gated by shouldPlayAnimation,
 * which by default requires the entity to be alive. Each start stamps the animation's state with
 * the entity's tick age. Implementers supply the list of animations, which GeoAnimation adds
 * itself to. getAnimation finds an animation by a linear scan and returns null when no id matches.
 */
package cybetro.lib.animatable;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import cybetro.lib.client.animation.GeoAnimation;

public interface GeoAnimatable {
    default void playAnimation(class_1309 entity, GeoAnimation animation) {
        if (entity.method_37908().field_9236 && shouldPlayAnimation(entity, animation)) {
            animation.getState().method_41322(entity.field_6012);
        }
    }

    default void playAnimationIfStopped(class_1309 entity, GeoAnimation animation) {
        // Unlike playAnimation, this leaves an animation that is already running untouched instead
        // of restarting it at the current age.
        if (entity.method_37908().field_9236 && shouldPlayAnimation(entity, animation)) {
            animation.getState().method_41324(entity.field_6012);
        }
    }

    default void stopAnimation(class_1309 entity, GeoAnimation animation) {
        if (entity.method_37908().field_9236) {
            animation.getState().method_41325();
        }
    }

    default boolean shouldPlayAnimation(class_1309 entity, GeoAnimation animation) {
        return entity.method_5805();
    }

    default GeoAnimation getAnimation(class_2960 id) {
        for (GeoAnimation animation : getAnimations()) {
            if (animation.getId().equals(id)) {
                return animation;
            }
        }
        return null;
    }

    List<GeoAnimation> getAnimations();
}
