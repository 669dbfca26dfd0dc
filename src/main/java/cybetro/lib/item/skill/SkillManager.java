/*
 * Advances the active skill of one item once per call, stopping it once its tick counter passes
 * the skill's duration.
 */
package cybetro.lib.item.skill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1792;

import cybetro.lib.item.ISkillItem;

public class SkillManager<T extends class_1792 & ISkillItem> {
    private final T item;
    private final List<BaseSkill<T>> skills = new ArrayList<>();

    public SkillManager(T pItem, List<BaseSkill<T>> pAddSkills) {
        this.item = pItem;
        this.skills.addAll(pAddSkills);
    }

    public void tick(class_1657 pPlayer) {
        // The lookup runs before the active check, so a skill type outside the list throws even
        // when no skill is active.
        BaseSkill<T> skill = this.getSkill();
        if (this.item.isSkilling()) {
            // The limit is inclusive: with duration 65, the skill ticks at counts 0 through 65 and
            // is stopped on the next call.
            if (!this.canContinue(skill)) {
                skill.stop(this.item, pPlayer);
            }
            else {
                skill.tick(this.item, pPlayer);
                this.item.setSkillTick(this.item.getSkillTick() + 1);
                System.out.println(this.item.getSkillTick());
            }
        }
    }

    // The item's skill type is used as the index into the skill list
    public BaseSkill<T> getSkill() {
        return this.skills.get(this.item.getSkillType());
    }

    private boolean canContinue(BaseSkill<T> pSkill) {
        return this.item.getSkillTick() <= pSkill.getDuration();
    }
}
