package cybetro.lib.entity;

import net.minecraft.class_243;

/**
 * A mob that aims a ray: the ray end is where it turns to face.
 */
public interface RayAttackUser {
    boolean isRayFollowingHeadRotation();
    class_243 getRayRotationTarget();
    void updateRayEnd(class_243 vec);
}
