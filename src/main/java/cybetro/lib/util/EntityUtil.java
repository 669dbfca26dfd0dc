/*
 * Applies effects, damage and knockback to living entities by running the damage steps inline.
 * doForceHurtTarget computes melee damage and knockback for a mob attacker, and calls forceHurt
 * when forced. forceHurt filters the hit, handles shield blocking and repeated hits, and calls
 * actuallyHurt to take absorption and then health. It then handles attacker bookkeeping, knockback
 * through forceKnockback, death and criteria triggers. forceAddEffect writes effect instances into
 * the target's effect map directly.
 */
package cybetro.lib.util;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3468;
import net.minecraft.class_3483;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_5712;
import net.minecraft.class_8103;

import org.jetbrains.annotations.NotNull;

public class EntityUtil {
    /**
     * Returns false if method_6049 rejects the instance. With no current instance under its
     * method_5579 key, the new one is put straight into the method_6088 map and method_6020 is
     * called. With one present, method_6009 runs only if existing.method_5590(instance) returns
     * true. So true means the instance was stored or merged.
     */
    public static boolean forceAddEffect(class_1309 target, class_1293 instance) {
        if (!target.method_6049(instance)) {
            return false;
        }
        class_1293 existing = target.method_6088().get(instance.method_5579());
        if (existing == null) {
            target.method_6088().put(instance.method_5579(), instance);
            target.method_6020(instance, target);
            return true;
        }
        if (existing.method_5590(instance)) {
            target.method_6009(existing, true, target);
            return true;
        }
        return false;
    }

    public static void actuallyHurt(class_1309 target, class_1282 source, float damage) {
        if (target.method_5679(source)) {
            return;
        }
        damage = target.method_6132(source, damage);
        damage = target.method_6036(source, damage);
        // Absorption takes the hit first. With damage 6 and method_6067 at 4, damage becomes 2,
        // absorption is set to 4 - (6 - 2) = 0, and absorbed is 4.
        float beforeAbsorption = damage;
        damage = Math.max(damage - target.method_6067(), 0.0f);
        target.method_6073(target.method_6067() - (beforeAbsorption - damage));
        float absorbed = beforeAbsorption - damage;
        // 3.4028235E37 is a tenth of Float.MAX_VALUE, so absorbed * 10 stays finite before
        // Math.round. In the example above, a class_3222 source entity gets 40 added to stat
        // field_15408.
        if (absorbed > 0.0F && absorbed < 3.4028235E37F) {
            class_1297 entity = source.method_5529();
            if (entity instanceof class_3222 player) {
                player.method_7339(class_3468.field_15408, Math.round(absorbed * 10.0F));
            }
        }
        // Only a nonzero remainder is recorded in method_6066, taken from health via method_6033
        // and followed by method_32876; fully absorbed damage stops here.
        if (damage != 0.0f) {
            target.method_6066().method_5547(source, damage);
            target.method_6033(target.method_6032() - damage);
            target.method_6073(target.method_6067() - damage);
            target.method_32876(class_5712.field_28736);
        }
    }

    /**
     * Returns whether the hit counted: for a hit blocked by a shield the result is only true if
     * some damage got through.
     */
    public static boolean forceHurt(class_1309 target, class_1282 damageSource, float amount) {
        // Set when the shield branch absorbs the hit. It later selects status byte 29 over
        // method_48760 and suppresses method_5785 and method_48761.
        boolean blocked = false;
        // Each check before the final else returns false before anything on the target is changed.
        if (target.method_5679(damageSource)) {
            return false;
        } else if (target.method_37908().field_9236) {
            return false;
        } else if (target.method_29504()) {
            return false;
        } else if (damageSource.method_48789(class_8103.field_42246) && target.method_6059(class_1294.field_5918)) {
            return false;
        } else if (target instanceof class_1657 player && (player.method_31549().field_7480 && !damageSource.method_48789(class_8103.field_42242))) {
            return false;
        } else {
            if (target.method_6113() && !target.method_37908().field_9236) {
                target.method_18400();
            }

            target.method_16826(0);
            float originalAmount = amount;
            float blockedAmount = 0.0F;
            // A blocked hit is fully absorbed by the shield; originalAmount keeps the original
            // amount for the criteria triggers.
            if (amount > 0.0F && target.method_6061(damageSource)) {
                target.method_6056(amount);
                blockedAmount = amount;
                amount = 0.0F;
                if (!damageSource.method_48789(class_8103.field_42247)) {
                    if (damageSource.method_5526() instanceof class_1309 directAttacker) {
                        target.method_6090(directAttacker);
                    }
                }

                blocked = true;
            }

            // This multiplier runs after the shield branch, so a blocked amount, already 0, stays
            // 0.
            if (damageSource.method_48789(class_8103.field_42252) && target.method_5864().method_20210(class_3483.field_29826)) {
                amount *= 5.0F;
            }

            target.field_42108.method_48567(1.5F);
            boolean fullHit = true;
            // A full hit sets field_6008 to 20 and stores its amount in field_6253. While
            // field_6008 is above 10, a later hit without tag field_42969 only deals what exceeds
            // the stored amount. For example, a stored 4 followed by a hit of 6 deals 2 and stores
            // 6, while a hit of 3 returns false at once. Such partial hits leave fullHit false,
            // which skips the effects, knockback and method_6013 below.
            if (target.field_6008 > 10.0F && !damageSource.method_48789(class_8103.field_42969)) {
                if (amount <= target.field_6253) {
                    return false;
                }

                actuallyHurt(target, damageSource, amount - target.field_6253);
                target.field_6253 = amount;
                fullHit = false;
            } else {
                target.field_6253 = amount;
                target.field_6008 = 20;
                actuallyHurt(target, damageSource, amount);
                target.field_6254 = 10;
                target.field_6235 = target.field_6254;
            }

            // This comes after actuallyHurt, so the 0.75 factor only changes the amount given to
            // the criteria triggers and the return value, not the damage already dealt.
            if (damageSource.method_48789(class_8103.field_42240) && !target.method_6118(class_1304.field_6169).method_7960()) {
                target.method_36977(damageSource, amount);
                amount *= 0.75F;
            }

            class_1297 attacker = damageSource.method_5529();
            if (attacker != null) {
                if (attacker instanceof class_1309 livingAttacker && !damageSource.method_48789(class_8103.field_42254)) {
                    target.method_6015(livingAttacker);
                }

                // A player attacker, or a wolf for which method_6181 is true, sets field_6238 to
                // 100. A wolf's owner is passed to method_29505 only when it is a class_1657;
                // otherwise null is passed.
                if (attacker instanceof class_1657 playerAttacker) {
                    target.field_6238 = 100;
                    target.method_29505(playerAttacker);
                } else if (attacker instanceof class_1493 wolf) {
                    if (wolf.method_6181()) {
                        target.field_6238 = 100;
                        class_1309 owner = wolf.method_35057();
                        if (owner instanceof class_1657 ownerPlayer) {
                            target.method_29505(ownerPlayer);
                        } else {
                            target.method_29505(null);
                        }
                    }
                }
            }

            if (fullHit) {
                if (blocked) {
                    target.method_37908().method_8421(target, (byte) 29);
                } else {
                    target.method_37908().method_48760(target, damageSource);
                }

                if (!damageSource.method_48789(class_8103.field_42255) && !blocked) {
                    target.method_5785();
                }

                if (attacker != null && !damageSource.method_48789(class_8103.field_42249)) {
                    // Horizontal direction from target to attacker. forceKnockback subtracts it,
                    // which pushes the target away from the attacker.
                    double dx = attacker.method_23317() - target.method_23317();

                    double dz;
                    // When the two are closer than 0.01 horizontally (squared length under
                    // 1.0E-4), both components are re-rolled within ±0.01 until they are not. This
                    // way forceKnockback never gets a near-zero direction.
                    for (dz = attacker.method_23321() - target.method_23321(); dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D) {
                        dx = (Math.random() - Math.random()) * 0.01D;
                    }

                    forceKnockback(target, 0.4F, dx, dz);
                    if (!blocked) {
                        target.method_48761(dx, dz);
                    }
                }
            }

            // Death is checked again after the damage. If method_6095 returns true, method_6078
            // and the death sound are both skipped.
            if (target.method_29504()) {
                if (!target.method_6095(damageSource)) {
                    class_3414 deathSound = target.method_6002();
                    if (fullHit && deathSound != null) {
                        target.method_5783(deathSound, target.method_6107(), target.method_6017());
                    }

                    target.method_6078(damageSource);
                }
            } else if (fullHit) {
                target.method_6013(damageSource);
            }

            // Blocking sets amount to 0 and later steps only multiply it, so a blocked hit returns
            // false here. Only a hit that counts updates field_6276 and field_6226.
            boolean hurt = !blocked || amount > 0.0F;
            if (hurt) {
                target.field_6276 = damageSource;
                target.field_6226 = target.method_37908().method_8510();
            }

            // Triggers receive both the original amount and the final one. blockedAmount feeds
            // stat field_15380 under the same finite bound used in actuallyHurt.
            if (target instanceof class_3222 serverPlayer) {
                class_174.field_1209.method_22467(serverPlayer, damageSource, originalAmount, amount, blocked);
                if (blockedAmount > 0.0F && blockedAmount < 3.4028235E37F) {
                    serverPlayer.method_7339(class_3468.field_15380, Math.round(blockedAmount * 10.0F));
                }
            }

            if (attacker instanceof class_3222 attackingPlayer) {
                class_174.field_1199.method_9097(attackingPlayer, target, damageSource, originalAmount, amount, blocked);
            }

            return hurt;
        }
    }

    /**
     * Damage is the attacker's field_23721 attribute times damageMultiplier, plus the method_8218
     * bonus, so the bonus itself is not scaled: attribute 4, multiplier 1.5 and bonus 2 give 8.
     * heal goes to method_6025 only after a hit that counts.
     */
    public static boolean doForceHurtTarget(class_1308 attacker, @NotNull class_1297 target, boolean force, float damageMultiplier, float heal) {
        float damage = (float) attacker.method_26825(class_5134.field_23721);
        damage *= damageMultiplier;
        float knockback = (float) attacker.method_26825(class_5134.field_23722);
        if (target instanceof class_1309 livingTarget) {
            damage += class_1890.method_8218(attacker.method_6047(), livingTarget.method_6046());
            knockback += class_1890.method_8205(attacker);
        }

        // Fire is applied at level * 4 before the hit is attempted, so it takes effect even if the
        // hit then fails.
        int fireAspect = class_1890.method_8199(attacker);
        if (fireAspect > 0) {
            target.method_5639(fireAspect * 4);
        }

        // With force set, only a class_1309 target can be hurt, through forceHurt; any other
        // target yields false. Without force, the target's own method_5643 decides.
        boolean hurt = force ? (target instanceof class_1309 livingTarget ? forceHurt(livingTarget, attacker.method_48923().method_48812(attacker), damage) : false) : target.method_5643(attacker.method_48923().method_48812(attacker), damage);
        if (hurt) {
            if (knockback > 0.0F && target instanceof class_1309 livingTarget) {
                // Knockback points along the attacker's yaw converted to radians, as (sin, -cos),
                // at half strength. The attacker's own horizontal velocity is then cut to 60%.
                forceKnockback(livingTarget, knockback * 0.5F, class_3532.method_15374(attacker.method_36454() * ((float) Math.PI / 180F)), -class_3532.method_15362(attacker.method_36454() * ((float) Math.PI / 180F)));
                attacker.method_18799(attacker.method_18798().method_18805(0.6D, 1.0D, 0.6D));
            }

            if (target instanceof class_1657 player) {
                attacker.method_24521(player, attacker.method_6047(), player.method_6115() ? player.method_6030() : class_1799.field_8037);
            }

            attacker.method_5723(attacker, target);
            attacker.method_6114(target);
            attacker.method_6025(heal);
        }

        return hurt;
    }

    public static void forceKnockback(class_1309 entity, double strength, double ratioX, double ratioZ) {
        // Only a positive strength acts; a NaN strength also passes this negated test.
        if (!(strength <= 0.0D)) {
            entity.field_6007 = true;
            class_243 velocity = entity.method_18798();
            // The ratio is normalised and scaled, then subtracted from half the current velocity.
            // Strength 0.4 with ratio (3, 4) gives a push of (0.24, 0.32), so from rest the
            // velocity becomes (-0.24, y, -0.32). Vertical speed changes only when method_24828 is
            // true: it becomes half the current speed plus strength, capped at 0.4.
            class_243 push = new class_243(ratioX, 0.0D, ratioZ).method_1029().method_1021(strength);
            entity.method_18800(velocity.field_1352 / 2.0D - push.field_1352, entity.method_24828() ? Math.min(0.4D, velocity.field_1351 / 2.0D + strength) : velocity.field_1351, velocity.field_1350 / 2.0D - push.field_1350);
        }
    }
}
