// Stand-in for Minecraft's class_1309 (LivingEntity): attributes, health, absorption, effects, hurt and death, hand items, item use, plain physics.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final class_1283 combatTracker = new class_1283(this);
    public final class_8080 field_42108 = new class_8080();
    private float health, absorption, headYaw;
    public float field_6283;
    public float field_6253;
    public int field_6254, field_6235, field_6238, field_6213, field_6278;
    public class_1282 field_6276;
    public long field_6226;
    private class_1309 lastHurtByMob, lastHurtMob;
    private int lastHurtByMobTime;
    private class_1657 lastHurtByPlayer;
    private boolean dead;
    private class_1799 useItem = class_1799.field_8037;
    private int useItemRemaining;
    private class_1268 usedHand = class_1268.field_5808;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        this.attributes = new class_5131(class_5135.method_26873(type));
        this.health = this.method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724);
    }

    @Override
    public class_2596<class_2602> method_18002() {
        return new class_2604(this, 0);
    }

    public class_1324 method_5996(class_1320 attribute) {
        return this.attributes.method_26842(attribute);
    }

    public double method_26825(class_1320 attribute) {
        return this.attributes.method_26852(attribute);
    }

    public float method_6032() {
        return this.health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, this.method_6063()));
    }

    public float method_6063() {
        return (float) this.method_26825(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (this.health > 0) {
            this.method_6033(this.health + amount);
        }
    }

    public float method_6067() {
        return this.absorption;
    }

    public void method_6073(float absorption) {
        this.absorption = Math.max(0, absorption);
    }

    public boolean method_29504() {
        return this.health <= 0;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && this.health > 0;
    }

    public class_5819 method_6051() {
        return this.field_5974;
    }

    public class_1310 method_6046() {
        return class_1310.field_6290;
    }

    public float method_5791() {
        return this.headYaw;
    }

    public void method_5847(float headYaw) {
        this.headYaw = headYaw;
    }

    public Map<class_1291, class_1293> method_6088() {
        return this.effects;
    }

    public boolean method_6049(class_1293 instance) {
        // Always true here; in the game undead refuse regeneration and poison.
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return this.effects.containsKey(effect);
    }

    public boolean method_6092(class_1293 instance) {
        if (!this.method_6049(instance)) {
            return false;
        }
        class_1293 old = this.effects.get(instance.method_5579());
        if (old == null) {
            this.effects.put(instance.method_5579(), instance);
            this.method_6020(instance, null);
            return true;
        }
        if (old.method_5590(instance)) {
            this.method_6009(old, true, null);
            return true;
        }
        return false;
    }

    // On the server an effect's attribute modifiers come with it, and go when it ends.
    public void method_6020(class_1293 instance, class_1297 source) {
        if (!this.method_37908().field_9236) {
            instance.method_5579().method_5555(this, this.attributes, instance.method_5578());
        }
    }

    public void method_6009(class_1293 instance, boolean reapply, class_1297 source) {
        if (reapply) {
            this.method_6020(instance, source);
        }
    }

    protected void method_6027() {
        for (class_1293 instance : new ArrayList<>(this.effects.values())) {
            if (!instance.method_5585(this, () -> {})) {
                this.effects.remove(instance.method_5579());
                if (!this.method_37908().field_9236) {
                    instance.method_5579().method_5562(this, this.attributes, instance.method_5578());
                }
            }
        }
    }

    public class_1283 method_6066() {
        return this.combatTracker;
    }

    public void method_6015(class_1309 attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTime = this.field_6012;
    }

    public class_1309 method_6065() {
        return this.lastHurtByMob;
    }

    public int method_6117() {
        return this.lastHurtByMobTime;
    }

    public void method_29505(class_1657 player) {
        this.lastHurtByPlayer = player;
    }

    public void method_6114(class_1297 target) {
        this.lastHurtMob = target instanceof class_1309 living ? living : null;
    }

    public class_1309 method_6052() {
        return this.lastHurtMob;
    }

    public void method_16826(int ticks) {
        this.field_6278 = ticks;
    }

    public boolean method_6113() {
        return false;
    }

    public void method_18400() {
    }

    public boolean method_6061(class_1282 source) {
        // Always false here; the game checks for a raised shield facing the damage.
        return false;
    }

    public void method_6056(float amount) {
    }

    public void method_6090(class_1309 attacker) {
    }

    public void method_36977(class_1282 source, float amount) {
    }

    public void method_48761(double x, double z) {
    }

    public boolean method_6095(class_1282 source) {
        return false;
    }

    public class_3414 method_6002() {
        return null;
    }

    public float method_6107() {
        return 1.0F;
    }

    public float method_6017() {
        return 1.0F;
    }

    public void method_6013(class_1282 source) {
    }

    /**
     * Armor and toughness reduce nothing here, unlike the game.
     */
    public float method_6132(class_1282 source, float damage) {
        return damage;
    }

    /**
     * The Resistance effect and protection enchantments reduce nothing here, unlike the game.
     */
    public float method_6036(class_1282 source, float damage) {
        return damage;
    }

    // The game's hurt, plain: invulnerability window, absorption first, attacker kept, death at zero health.
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source) || this.method_37908().field_9236 || this.method_29504()) {
            return false;
        }
        boolean full = true;
        if (this.field_6008 > 10 && !source.method_48789(class_8103.field_42969)) {
            if (amount <= this.field_6253) {
                return false;
            }
            this.method_6074(source, amount - this.field_6253);
            this.field_6253 = amount;
            full = false;
        } else {
            this.field_6253 = amount;
            this.field_6008 = 20;
            this.method_6074(source, amount);
            this.field_6254 = 10;
            this.field_6235 = this.field_6254;
        }
        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1309 living) {
            this.method_6015(living);
        }
        if (attacker instanceof class_1657 player) {
            this.field_6238 = 100;
            this.method_29505(player);
        }
        // The game also knocks the entity back from the attacker in this branch; the stub only
        // broadcasts and marks it hurt.
        if (full) {
            this.method_37908().method_48760(this, source);
            this.method_5785();
        }
        // The game first tries a totem of undying and plays the death sound.
        if (this.method_29504()) {
            this.method_6078(source);
        }
        this.field_6276 = source;
        this.field_6226 = this.method_37908().method_8510();
        return true;
    }

    protected void method_6074(class_1282 source, float damage) {
        if (this.method_5679(source)) {
            return;
        }
        damage = this.method_6036(source, this.method_6132(source, damage));
        float left = Math.max(damage - this.absorption, 0);
        this.method_6073(this.absorption - (damage - left));
        if (left != 0) {
            this.combatTracker.method_5547(source, left);
            this.method_6033(this.health - left);
        }
    }

    public void method_6078(class_1282 source) {
        // The game's death also credits the killer and drops loot; here it only sets the flag and
        // broadcasts the entity event.
        if (!this.dead) {
            this.dead = true;
            this.method_37908().method_8421(this, (byte) 3);
        }
    }

    public class_1799 method_6118(class_1304 slot) {
        // Always empty here; in the game this is abstract and each living kind supplies its
        // equipment.
        return class_1799.field_8037;
    }

    public class_1799 method_6047() {
        return this.method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return this.method_6118(class_1304.field_6171);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? this.method_6047() : this.method_6079();
    }

    public boolean method_6115() {
        return !this.useItem.method_7960();
    }

    public class_1799 method_6030() {
        return this.useItem;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = this.method_5998(hand);
        if (!stack.method_7960() && !this.method_6115()) {
            this.useItem = stack;
            this.usedHand = hand;
            this.useItemRemaining = stack.method_7935();
        }
    }

    public void method_6075() {
        this.useItem = class_1799.field_8037;
        this.useItemRemaining = 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.method_6027();
        if (this.field_6235 > 0) {
            this.field_6235--;
        }
        if (this.field_6008 > 0) {
            this.field_6008--;
        }
        if (this.method_6115()) {
            // Use goes on while the used hand holds the same item (the stack itself may have been replaced).
            class_1799 held = this.method_5998(this.usedHand);
            this.useItem = held.method_7909() == this.useItem.method_7909() ? held : class_1799.field_8037;
            // Running out only stops the use here; the game completes it, so finishing effects
            // such as eating never happen.
            if (--this.useItemRemaining <= 0) {
                this.method_6075();
            }
        }
        this.method_6007();
        double dx = this.method_23317() - this.field_6038, dz = this.method_23321() - this.field_5989;
        this.field_42108.method_48568((float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4.0, 1.0), 0.4F);
        if (this.method_29504() && ++this.field_6213 >= 20) {
            this.method_31472();
        }
    }

    protected void method_6023() {
    }

    // The game's "is immobile": a dead entity takes no AI step.
    protected boolean method_6062() {
        return this.method_29504();
    }

    // On the server: AI (unless immobile), then a move by the motion, then gravity and drag (client copies only follow the server).
    public void method_6007() {
        if (this.method_37908().field_9236) {
            return;
        }
        if (!this.method_6062()) {
            this.method_6023();
        }
        this.method_5784(class_1313.field_6308, this.method_18798());
        class_243 m = this.method_18798();
        double drag = this.method_24828() ? 0.546 : 0.91;
        this.method_18800(m.field_1352 * drag, (m.field_1351 - (this.method_5740() ? 0 : 0.08)) * 0.98, m.field_1350 * drag);
    }

    @Override
    protected void method_5652(class_2487 tag) {
        // The game also saves hurt and death timers, active effects and attributes.
        tag.method_10548("Health", this.health);
        tag.method_10548("AbsorptionAmount", this.absorption);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        if (tag.method_10573("Health", 99)) {
            // Set directly; the game uses setHealth, which clamps the value to the range from zero
            // to max health.
            this.health = tag.method_10583("Health");
        }
        this.method_6073(tag.method_10583("AbsorptionAmount"));
    }
}
