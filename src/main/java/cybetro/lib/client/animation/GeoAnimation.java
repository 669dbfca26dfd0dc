/*
 * Pairs an identifier with its own animation state object and registers itself in the owner's
 * animation list on construction.
 */
package cybetro.lib.client.animation;

import net.minecraft.class_2960;
import net.minecraft.class_7094;

import cybetro.lib.animatable.GeoAnimatable;

public class GeoAnimation {

    private final class_2960 id;
    private final class_7094 state;

    public GeoAnimation(GeoAnimatable geoAnimatable, class_2960 id) {
        this.state = new class_7094();
        this.id = id;
        // getId() reads the field assigned just above, so id must be set before this check. The
        // first instance per id stays in the list; a later duplicate keeps its own unlisted state.
        // The owner's list must accept add.
        if (geoAnimatable.getAnimations().stream().noneMatch(animation -> animation.getId().equals(getId()))) {
            geoAnimatable.getAnimations().add(this);
        }
    }

    public class_2960 getId() {
        return id;
    }

    public class_7094 getState() {
        return this.state;
    }
}
