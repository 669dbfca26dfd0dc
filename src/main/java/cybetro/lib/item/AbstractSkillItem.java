package cybetro.lib.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;

public abstract class AbstractSkillItem extends class_1792 implements ISkillItem, IAnimatedItem, GeoAnimatable {
    private final List<GeoAnimation> animations = new ArrayList<>();
    /**
     * The stack whose selected slot last drove the skill. Skill state is shared by every copy of
     * the item, so only this stack's own deselection or its holder's death ends the skill.
     */
    private class_1799 skillStack;

    public AbstractSkillItem(class_1792.class_1793 pProperties) {
        super(pProperties);
    }

    @Override
    public List<GeoAnimation> getAnimations() {
        return animations;
    }

    @Override
    public void method_7888(class_1799 pStack, class_1937 pLevel, class_1297 pEntity, int pSlotId, boolean pIsSelected) {
        super.method_7888(pStack, pLevel, pEntity, pSlotId, pIsSelected);
        // Skill state is only reset and advanced on the logical server; the client side never
        // touches it.
        if (!pLevel.field_9236) {
            // A dead holder or a deselected slot ends any running skill so it cannot resume
            // mid-way when the item is picked up again.
            if ((!pEntity.method_5805() || !pIsSelected) && pStack == this.skillStack) {
                this.setSkilling(false);
                this.setSkillTick(0);
            }
            if (pEntity instanceof class_1657 player && pIsSelected) {
                // Only the selected slot of a player drives the skill manager, so one tick
                // advances the skill by at most one step.
                this.skillStack = pStack;
                this.getSkillManager().tick(player);
            }
        }
    }
}
