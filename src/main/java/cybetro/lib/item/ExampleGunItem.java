/*
 * Defines a concrete gun with a fixed reload timing and four named animations, keeping the idle
 * animation running while its holder isn't using an item and halting it during use. Its
 * skill-state methods store nothing and report inactive, type 0 and tick 0, so the skill manager
 * it inherits never advances a skill for this gun.
 */
package cybetro.lib.item;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.jetbrains.annotations.Nullable;

import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.model.ExampleGunItemModel;
import cybetro.lib.client.model.GeoItemModel;

public class ExampleGunItem extends GunItem {
    public final GeoAnimation IDLE = new GeoAnimation(this, new class_2960("cybetro" , "example_gun_idle"));
    public final GeoAnimation SHOOT = new GeoAnimation(this, new class_2960("cybetro" , "example_gun_shoot"));
    public final GeoAnimation EJECT = new GeoAnimation(this, new class_2960("cybetro" , "example_gun_eject"));
    public final GeoAnimation CHECK = new GeoAnimation(this, new class_2960("cybetro" , "example_gun_check"));

    public ExampleGunItem(class_1792.class_1793 pProperties, float bulletDamage, float aimSpeed, int magSize) {
        super(pProperties, bulletDamage, aimSpeed, magSize);
    }

    @Override
    public GeoAnimation getShootAnimation() {
        return this.SHOOT;
    }

    @Override
    public GeoAnimation getEjectAnimation() {
        return this.EJECT;
    }

    @Override
    public void method_7851(class_1799 pStack, @Nullable class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        pTooltipComponents.add(class_2561.method_43471("item.cybetro.example_gun.tooltip.0"));
    }

    @Override
    public void method_7888(class_1799 pStack, class_1937 pLevel, class_1297 pEntity, int pSlotId, boolean pIsSelected) {
        // The GunItem tick runs first, so ammo setup and the reload counter are updated before the
        // idle animation is chosen.
        super.method_7888(pStack, pLevel, pEntity, pSlotId, pIsSelected);
        if (pEntity instanceof class_742 player) {
            if (!player.method_6115()) {
                this.playAnimationIfStopped(player, this.IDLE);
            }
            else {
                this.stopAnimation(player, this.IDLE);
            }
        }
    }

    /**
     * This is read while GunItem's fields are set up, before this class's own fields exist, so it
     * has to stay a constant. Together with getEjectTick it makes the reload load ammo at tick 51
     * of a 65-tick sequence.
     */
    @Override
    public int getEjectDuration() {
        return 65;
    }

    @Override
    public int getEjectTick() {
        return 51;
    }

    @Override
    public GeoItemModel getModel() {
        return new ExampleGunItemModel<>();
    }

    /**
     * This is always false, so SkillManager.tick skips this item and the resets in
     * AbstractSkillItem change nothing.
     */
    @Override
    public boolean isSkilling() {
        return false;
    }

    @Override
    public void setSkilling(boolean pIsSkilling) {

    }

    @Override
    public int getSkillTick() {
        return 0;
    }

    @Override
    public void setSkillTick(int pSkillTick) {

    }

    @Override
    public int getSkillType() {
        return 0;
    }

    @Override
    public void setSkillType(int pSkillType) {

    }


}
