/*
 * Runs the gun's eject skill on each tick. It keeps the eject animation playing and calls eject
 * with the player's main-hand stack once, on the tick where the skill tick equals the gun's eject
 * tick.
 */
package cybetro.lib.item.skill.gun;

import net.minecraft.class_1657;

import cybetro.lib.item.GunItem;
import cybetro.lib.item.skill.BaseSkill;

public class EjectSkill extends BaseSkill<GunItem> {

    public static final int ID = 0;

    public EjectSkill(int duration) {
        super(ID, duration);
    }

    @Override
    public void tick(GunItem item, class_1657 player) {
        item.playAnimationIfStopped(player, item.getEjectAnimation());

        if (item.getSkillTick() == item.getEjectTick())
            item.eject(player, player.method_6047());
    }
}
