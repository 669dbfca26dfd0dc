/*
 * Provides the shared behaviour of gun items: fixed base stats turned into attribute modifiers, an
 * ammo count kept in the stack's NBT, and a timed reload. Every inventory tick seeds the ammo
 * count on a fresh stack and cancels aiming and reloading when the stack leaves its holder's main
 * hand. It also advances the reload counter, calling eject at the configured tick to move bullet
 * items from a player's inventory into the magazine. shootBullet spawns one projectile and takes
 * one from the count, while subclasses supply the animations and reload timing.
 */
package cybetro.lib.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3532;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.init.AttributeInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.skill.SkillManager;
import cybetro.lib.item.skill.gun.EjectSkill;

public abstract class GunItem extends AbstractSkillItem {
    protected static final UUID BASE_BULLET_DAMAGE_UUID = UUID.fromString("68953A94-9643-4C7D-B719-07D4836F1ADE");
    protected static final UUID BASE_AIM_SPEED_UUID = UUID.fromString("8E0AE044-DCFA-4988-9050-3F4DEDF69E9E");
    protected static final UUID BASE_MAG_SIZE_UUID = UUID.fromString("B7258774-2672-4047-92C9-D8D485945F12");
    private final float bulletDamage;
    private final float aimSpeed;
    private final int magSize;
    private final Multimap<class_1320, class_1322> defaultModifiers;
    /**
     * This is built during field initialisation, which calls the subclass's getEjectDuration
     * before that subclass has run its own initialisers.
     */
    public final SkillManager<GunItem> skillManager = new SkillManager<>(this, List.of(new EjectSkill(getEjectDuration())));

    public GunItem(class_1792.class_1793 pProperties, float bulletDamage, float aimSpeed, int magSize) {
        super(pProperties);
        // Stats are clamped: damage to at least 0, aim speed to 0.01–10 and magazine size to at
        // least 1. For example, an aim speed of 0 becomes 0.01 and a magazine size of 0 becomes 1.
        this.bulletDamage = class_3532.method_15363(bulletDamage, 0.0F, Float.MAX_VALUE);
        this.aimSpeed = class_3532.method_15363(aimSpeed, 0.01F, 10.0F);
        this.magSize = class_3532.method_15340(magSize, 1, Integer.MAX_VALUE);

        // Fixed UUIDs give each modifier the same identity on every stack. Aim speed is applied
        // with a different operation from damage and magazine size.
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(AttributeInit.BULLET_DAMAGE.get(), new class_1322(BASE_BULLET_DAMAGE_UUID, "Weapon modifier", this.bulletDamage, class_1322.class_1323.field_6328));
        builder.put(AttributeInit.AIM_SPEED.get(), new class_1322(BASE_AIM_SPEED_UUID, "Weapon modifier", this.aimSpeed, class_1322.class_1323.field_6330));
        builder.put(AttributeInit.MAG_SIZE.get(), new class_1322(BASE_MAG_SIZE_UUID, "Weapon modifier", this.magSize, class_1322.class_1323.field_6328));
        this.defaultModifiers = builder.build();
    }

    public float getBulletDamage() {
        return this.bulletDamage;
    }

    public float getAimSpeed() {
        return this.aimSpeed;
    }

    public int getMagSize() {
        return this.magSize;
    }

    public abstract GeoAnimation getShootAnimation();

    public abstract GeoAnimation getEjectAnimation();

    public boolean shouldShootBullet(class_1799 pStack) {
        return this.getBulletCount(pStack) > 0;
    }

    @NotNull
    public class_1271<class_1799> method_7836(@NotNull class_1937 pLevel, class_1657 pPlayer, @NotNull class_1268 pUsedHand) {
        class_1799 itemstack = pPlayer.method_5998(pUsedHand);
        // This is an identity check. When the off hand holds this exact stack, the use passes
        // without starting; otherwise the hand starts using the item, for up to the 72000 ticks
        // given by method_7881.
        if (pPlayer.method_6079() == itemstack) {
            return class_1271.method_22430(itemstack);
        } else {
            pPlayer.method_6019(pUsedHand);
            return class_1271.method_22428(itemstack);
        }
    }

    public boolean method_7885(@NotNull class_2680 state, @NotNull class_1937 level, @NotNull class_2338 pos, @NotNull class_1657 player) {
        return false;
    }

    @Override
    public void method_7888(class_1799 pStack, class_1937 pLevel, class_1297 pEntity, int pSlotId, boolean pIsSelected) {
        super.method_7888(pStack, pLevel, pEntity, pSlotId, pIsSelected);
        // Seeds 20 bullets, not the magazine size, on a stack with no tag or an empty one;
        // method_7948 creates the tag when it is missing.
        if (pStack.method_7969() == null || pStack.method_7969().method_33133()) {
            pStack.method_7948().method_10569("bulletCount", 20);
        }

        if (pEntity instanceof class_1309 entity) {
            // The comparison with the main-hand stack is by identity. A stack in any other slot,
            // including the off hand, has its aim progress and reload reset and its animations
            // stopped on each tick.
            if (entity.method_6047() != pStack) {
                pStack.method_7948().method_10548("aimingProgress", 0.0F);
                pStack.method_7948().method_10556("ejecting", false);
                pStack.method_7948().method_10569("ejectTick", 0);
                this.stopAnimation(entity, this.getEjectAnimation());
                this.stopAnimation(entity, this.getShootAnimation());
            }
        }

        if (pStack.method_7948().method_10577("ejecting")) {
            // Ammo is loaded only on the tick where the counter equals getEjectTick, and only for
            // a player holder. With 51 and 65, the load happens on tick 51 and the flag clears on
            // tick 65.
            pStack.method_7948().method_10569("ejectTick", pStack.method_7948().method_10550("ejectTick") + 1);
            if (pStack.method_7948().method_10550("ejectTick") == this.getEjectTick()) {
                if (pEntity instanceof class_1657 player) {
                    this.eject(player, pStack);
                }
            }

            if (pStack.method_7948().method_10550("ejectTick") >= this.getEjectDuration()) {
                pStack.method_7948().method_10556("ejecting", false);
                pStack.method_7948().method_10569("ejectTick", 0);
            }
        }
    }

    public int getBulletCount(class_1799 pStack) {
        // A missing tag and a missing key both give 0, so shouldShootBullet is false for such
        // stacks.
        if (pStack.method_7969() != null) {
            return pStack.method_7969().method_10550("bulletCount");
        }
        return 0;
    }

    public void shootBullet(class_1657 pPlayer, class_1799 pStack) {
        BulletEntity bullet = this.getBullet(pPlayer.method_37908(), pPlayer);
        // Fires along the player's pitch and yaw with speed 8, no roll and no spread; the bullet
        // is spawned whatever the stored count is.
        bullet.method_24919(pPlayer, pPlayer.method_36455(), pPlayer.method_36454(), 0.0F, 8.0F, 0.0F);
        pPlayer.method_37908().method_8649(bullet);

        if (pStack.method_7969() != null) {
            pStack.method_7969().method_10569("bulletCount", this.getBulletCount(pStack) - 1);
        }
    }

    public int method_7881(@NotNull class_1799 pStack) {
        return 72000;
    }

    @Override
    public @NotNull Multimap<class_1320, class_1322> method_7844(class_1304 equipmentSlot) {
        // Base stats apply only in the main-hand slot; every other slot falls back to the parent's
        // modifiers.
        return equipmentSlot == class_1304.field_6173 ? this.defaultModifiers : super.method_7844(equipmentSlot);
    }

    public BulletEntity getBullet(class_1937 pLevel, class_1309 pShooter) {
        return new BulletEntity(pLevel, pShooter, this.getBulletDamage(), 255, 255, 255);
    }

    public void eject(class_1657 pPlayer, class_1799 pStack) {
        int currentAmmo = this.getBulletCount(pStack);
        // Worked example: a magazine of 30 holding 5 leaves 25 space. A 16-bullet stack loads 16
        // (count 21, space 9), then a 64-bullet stack loads 9 and drops to 55, and the scan stops.
        int space = Math.max(0, this.getMagSize() - currentAmmo);

        for (int i = 0; i < pPlayer.method_31548().method_5439(); i++) {
            class_1799 slot = pPlayer.method_31548().method_5438(i);
            if (slot.method_7909() == ItemInit.BULLET.get()) {
                int ammoToLoad = Math.min(space, slot.method_7947());
                if (pStack.method_7969() != null) {
                    pStack.method_7969().method_10569("bulletCount", currentAmmo + ammoToLoad);
                }
                currentAmmo += ammoToLoad;
                space -= ammoToLoad;
                slot.method_7934(ammoToLoad);

                // Stops scanning once full; a bullet count already at or above magazine size leaves
                // no space and loads nothing.
                if (space <= 0) break;
            }
        }
    }

    @Override
    public SkillManager<GunItem> getSkillManager() {
        return this.skillManager;
    }

    public abstract int getEjectDuration();

    public abstract int getEjectTick();
}
