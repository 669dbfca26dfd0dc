/*
 * Holds an item's skill state (active flag, tick counter and skill type) plus the manager that
 * advances it.
 */
package cybetro.lib.item;

import cybetro.lib.item.skill.SkillManager;

public interface ISkillItem {
    boolean isSkilling();
    void setSkilling(boolean pIsSkilling);
    int getSkillTick();
    void setSkillTick(int pSkillTick);
    int getSkillType();
    void setSkillType(int pSkillType);
    SkillManager<? extends ISkillItem> getSkillManager();
}
