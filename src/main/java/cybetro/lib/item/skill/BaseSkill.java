/*
 * Base for a timed skill with an id and a duration. start marks the item active with this id as
 * its type and tick 0; stop clears the flag and the tick but keeps the type.
 */
package cybetro.lib.item.skill;

import net.minecraft.class_1657;
import net.minecraft.class_1792;

import cybetro.lib.item.ISkillItem;

public abstract class BaseSkill<T extends class_1792 & ISkillItem> {
    private final int id;
    private final int duration;

    /**
     * The id must equal this skill's index in its SkillManager list, because getSkill looks skills
     * up by skill type.
     */
    public BaseSkill(int id, int duration) {
        this.id = id;
        this.duration = duration;
    }

    public int getId() {
        return this.id;
    }

    public int getDuration() {
        return this.duration;
    }

    public abstract void tick(T pItem, class_1657 pPlayer);

    public void start(T pItem, class_1657 pPlayer) {
        pItem.setSkilling(true);
        pItem.setSkillType(this.getId());
        pItem.setSkillTick(0);
    }

    public void stop(T pItem, class_1657 pPlayer) {
        pItem.setSkilling(false);
        pItem.setSkillTick(0);
    }
}
