/*
 * Gives every player entity its own mutable list of GeoAnimation entries, so player models can
 * read and play them through the GeoAnimatable interface.
 */
package cybetro.lib.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 implements GeoAnimatable {
    @Unique
    private final List<GeoAnimation> animations = new ArrayList<>();

    /**
     * Forwards type and level unchanged to the superclass constructor.
     */
    protected PlayerMixin(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Returns the field itself rather than a copy, so callers add and remove animations in place.
     */
    @Override
    public List<GeoAnimation> getAnimations() {
        return this.animations;
    }
}
