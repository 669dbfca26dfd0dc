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
     * Adds the effect without firing the usual add/replace events; fails if the target cannot
     * receive it, or if an existing instance of the same effect does not accept the update.
     */
    public static boolean forceAddEffect(class_1309 target, class_1293 instance) {
        if (!target.method_6049(instance)) {
            return false;
        }
        // Writes directly into the active effect map, skipping any checks in the normal add path.
        class_1293 mobeffectinstance = target.method_6088().get(instance.method_5579());
        if (mobeffectinstance == null) {
            target.method_6088().put(instance.method_5579(), instance);
            target.method_6020(instance, target);
            return true;
        }
        if (mobeffectinstance.method_5590(instance)) {
            target.method_6009(mobeffectinstance, true, target);
            return true;
        }
        return false;
    }

    /**
     * Damage pipeline with armour, then enchantment/effect reduction, then absorption, then
     * health. Absorption soaks first; for example, 10 damage with 4 absorption leaves 6 for
     * health.
     */
    public static void actuallyHurt(class_1309 target, class_1282 source, float damage) {
        if (target.method_5679(source)) {
            return;
        }
        damage = target.method_6132(source, damage);
        damage = target.method_6036(source, damage);
        float f1 = damage;
        damage = Math.max(damage - target.method_6067(), 0.0f);
        target.method_6073(target.method_6067() - (f1 - damage));
        float f = f1 - damage;
        // The upper bound keeps the stat increment from overflowing once multiplied by 10 and
        // rounded.
        if (f > 0.0F && f < 3.4028235E37F) {
            class_1297 entity = source.method_5529();
            if (entity instanceof class_3222 player) {
                player.method_7339(class_3468.field_15408, Math.round(f * 10.0F));
            }
        }
        if (damage != 0.0f) {
            target.method_6066().method_5547(source, damage);
            target.method_6033(target.method_6032() - damage);
            target.method_6073(target.method_6067() - damage);
            target.method_32876(class_5712.field_28736);
        }
    }

    /**
     * Returns whether the hit counted. Blocked damage still counts as forced, and for a forced hit
     * the result is only true if some damage got through.
     */
    public static boolean forceHurt(class_1309 target, class_1282 damageSource, float amount) {
        boolean forced = false;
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
            float f = amount;
            float f1 = 0.0F;
            // A blocked hit is fully absorbed by the shield; f keeps the original amount for the
            // criteria triggers.
            if (amount > 0.0F && target.method_6061(damageSource)) {
                target.method_6056(amount);
                f1 = amount;
                amount = 0.0F;
                if (!damageSource.method_48789(class_8103.field_42247)) {
                    class_1297 entity = damageSource.method_5526();
                    if (entity instanceof class_1309) {
                        target.method_6090((class_1309) entity);
                    }
                }

                forced = true;
            }

            if (damageSource.method_48789(class_8103.field_42252) && target.method_5864().method_20210(class_3483.field_29826)) {
                amount *= 5.0F;
            }

            target.field_42108.method_48567(1.5F);
            boolean flag1 = true;
            // Inside the invulnerability window only the part above the previous hit is applied,
            // and an equal or smaller hit is ignored entirely.
            if ((float) target.field_6008 > 10.0F && !damageSource.method_48789(class_8103.field_42969)) {
                if (amount <= target.field_6253) {
                    return false;
                }

                actuallyHurt(target, damageSource, amount - target.field_6253);
                target.field_6253 = amount;
                flag1 = false;
            } else {
                target.field_6253 = amount;
                target.field_6008 = 20;
                actuallyHurt(target, damageSource, amount);
                target.field_6254 = 10;
                target.field_6235 = target.field_6254;
            }

            // Helmet damage uses the amount before the 0.75 reduction, which affects only the
            // values reported afterwards.
            if (damageSource.method_48789(class_8103.field_42240) && !target.method_6118(class_1304.field_6169).method_7960()) {
                target.method_36977(damageSource, amount);
                amount *= 0.75F;
            }

            class_1297 entity1 = damageSource.method_5529();
            if (entity1 != null) {
                if (entity1 instanceof class_1309 && !damageSource.method_48789(class_8103.field_42254)) {
                    target.method_6015((class_1309) entity1);
                }

                if (entity1 instanceof class_1657) {
                    target.field_6238 = 100;
                    target.method_29505((class_1657) entity1);
                } else if (entity1 instanceof class_1493) {
                    class_1493 wolf = (class_1493) entity1;
                    if (wolf.method_6181()) {
                        target.field_6238 = 100;
                        class_1309 livingentity = wolf.method_35057();
                        if (livingentity instanceof class_1657) {
                            target.method_29505((class_1657) livingentity);
                        } else {
                            target.method_29505(null);
                        }
                    }
                }
            }

            if (flag1) {
                if (forced) {
                    target.method_37908().method_8421(target, (byte) 29);
                } else {
                    target.method_37908().method_48760(target, damageSource);
                }

                if (!damageSource.method_48789(class_8103.field_42255) && !forced) {
                    target.method_5785();
                }

                if (entity1 != null && !damageSource.method_48789(class_8103.field_42249)) {
                    double d0 = entity1.method_23317() - target.method_23317();

                    double d1;
                    // Loops until the horizontal offset is not near zero, picking a small random
                    // direction, so knockback always gets a normalisable direction.
                    for (d1 = entity1.method_23321() - target.method_23321(); d0 * d0 + d1 * d1 < 1.0E-4D; d1 = (Math.random() - Math.random()) * 0.01D) {
                        d0 = (Math.random() - Math.random()) * 0.01D;
                    }

                    forceKnockback(target, (double) 0.4F, d0, d1);
                    if (!forced) {
                        target.method_48761(d0, d1);
                    }
                }
            }

            if (target.method_29504()) {
                if (!target.method_6095(damageSource)) {
                    class_3414 soundevent = target.method_6002();
                    if (flag1 && soundevent != null) {
                        target.method_5783(soundevent, target.method_6107(), target.method_6017());
                    }

                    target.method_6078(damageSource);
                }
            } else if (flag1) {
                target.method_6013(damageSource);
            }

            // The source and time are recorded whenever damage went through.
            boolean flag = !forced || amount > 0.0F;
            if (flag) {
                target.field_6276 = damageSource;
                target.field_6226 = target.method_37908().method_8510();
            }

            if (target instanceof class_3222) {
                class_174.field_1209.method_22467((class_3222) target, damageSource, f, amount, forced);
                if (f1 > 0.0F && f1 < 3.4028235E37F) {
                    ((class_3222) target).method_7339(class_3468.field_15380, Math.round(f1 * 10.0F));
                }
            }

            if (entity1 instanceof class_3222) {
                class_174.field_1199.method_9097((class_3222) entity1, target, damageSource, f, amount, forced);
            }

            return flag;
        }
    }

    /**
     * When force is true, only living targets can be hit and non-living ones return false; heal is
     * applied to the attacker only after a successful hit.
     */
    public static boolean doForceHurtTarget(class_1308 pointEntity, @NotNull class_1297 entity, boolean force, float damageMultiplier, float heal) {
        float f = (float) pointEntity.method_26825(class_5134.field_23721);
        f *= damageMultiplier;
        float f1 = (float) pointEntity.method_26825(class_5134.field_23722);
        if (entity instanceof class_1309) {
            class_1309 livingentity = (class_1309) entity;
            f += class_1890.method_8218(pointEntity.method_6047(), livingentity.method_6046());
            f1 += (float) class_1890.method_8205(pointEntity);
        }

        int i = class_1890.method_8199(pointEntity);
        if (i > 0) {
            // Fire aspect level times 4 gives the burn duration, for example 2 gives 8.
            entity.method_5639(i * 4);
        }

        boolean flag = force ? (entity instanceof class_1309 livingentity ? forceHurt(livingentity, pointEntity.method_48923().method_48812(pointEntity), f) : false) : entity.method_5643(pointEntity.method_48923().method_48812(pointEntity), f);
        if (flag) {
            if (f1 > 0.0F && entity instanceof class_1309) {
                // Knockback is pushed along the attacker's facing yaw, converted to radians.
                forceKnockback((class_1309) entity, f1 * 0.5F, class_3532.method_15374(pointEntity.method_36454() * ((float) Math.PI / 180F)), -class_3532.method_15362(pointEntity.method_36454() * ((float) Math.PI / 180F)));
                pointEntity.method_18799(pointEntity.method_18798().method_18805(0.6D, 1.0D, 0.6D));
            }

            if (entity instanceof class_1657 player) {
                pointEntity.method_24521(player, pointEntity.method_6047(), player.method_6115() ? player.method_6030() : class_1799.field_8037);
            }

            pointEntity.method_5723(pointEntity, entity);
            pointEntity.method_6114(entity);
            pointEntity.method_6025(heal);
        }

        return flag;
    }

    public static void forceKnockback(class_1309 entity, double strength, double ratioX, double ratioZ) {
        // Knockback is applied only for positive strength. Horizontal velocity is halved before
        // the push; vertical lift happens only on the ground and is capped at 0.4.
        if (!(strength <= 0.0D)) {
            entity.field_6007 = true;
            class_243 vec3 = entity.method_18798();
            class_243 vec31 = (new class_243(ratioX, 0.0D, ratioZ)).method_1029().method_1021(strength);
            entity.method_18800(vec3.field_1352 / 2.0D - vec31.field_1352, entity.method_24828() ? Math.min(0.4D, vec3.field_1351 / 2.0D + strength) : vec3.field_1351, vec3.field_1350 / 2.0D - vec31.field_1350);
        }
    }
}
