// Stand-in for Minecraft's class_1297 (Entity): keeps id, level, position (sent in its spawn packet), motion, rotation, box, age, tracked data.
package net.minecraft;

public abstract class class_1297 {
    private static int nextId;
    private int id = ++nextId;
    private final class_1299<?> type;
    private class_1937 level;
    protected final class_2945 field_6011;
    protected final class_5819 field_5974 = new class_5819();
    public double field_6038, field_5971, field_5989;
    private class_243 position = class_243.field_1353;
    private class_243 motion = class_243.field_1353;
    private float yRot, xRot;
    private class_238 bb;
    public int field_6012;
    public int field_6008;
    public boolean field_6037, field_6007;
    private boolean removed, onGround;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        this.field_6011 = new class_2945(this);
        this.method_5814(0, 0, 0);
        this.method_5693();
    }

    protected void method_5693() {
    }

    public void method_5674(class_2940<?> key) {
    }

    public int method_5628() {
        return this.id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public class_1299<?> method_5864() {
        return this.type;
    }

    public class_1937 method_37908() {
        return this.level;
    }

    public class_2561 method_5476() {
        class_2960 id = class_7923.field_41177.method_10221(this.type);
        return class_2561.method_43471(id == null ? "entity.unregistered" : "entity." + id.method_12836() + "." + id.method_12832());
    }

    public class_8109 method_48923() {
        return this.level.method_48963();
    }

    public double method_23317() {
        return this.position.field_1352;
    }

    public double method_23318() {
        return this.position.field_1351;
    }

    public double method_23321() {
        return this.position.field_1350;
    }

    public class_243 method_19538() {
        return this.position;
    }

    public float method_5751() {
        return this.type.method_17686() * 0.85F;
    }

    public double method_23320() {
        return this.method_23318() + this.method_5751();
    }

    public void method_5814(double x, double y, double z) {
        this.position = new class_243(x, y, z);
        float w = this.type.method_17685() / 2;
        this.bb = new class_238(x - w, y, z - w, x + w, y + this.type.method_17686(), z + w);
    }

    public class_1923 method_31476() {
        return new class_1923((int) Math.floor(this.method_23317()) >> 4, (int) Math.floor(this.method_23321()) >> 4);
    }

    public class_243 method_18798() {
        return this.motion;
    }

    public void method_18799(class_243 motion) {
        this.motion = motion;
    }

    public void method_18800(double x, double y, double z) {
        this.motion = new class_243(x, y, z);
    }

    public void method_5750(double x, double y, double z) {
        this.method_18800(x, y, z);
    }

    public class_238 method_5829() {
        return this.bb;
    }

    public float method_17681() {
        return this.type.method_17685();
    }

    public float method_17682() {
        return this.type.method_17686();
    }

    public float method_36454() {
        return this.yRot;
    }

    public float method_36455() {
        return this.xRot;
    }

    public void method_36456(float yRot) {
        this.yRot = yRot;
    }

    public void method_36457(float xRot) {
        this.xRot = xRot;
    }

    public boolean method_24828() {
        return this.onGround;
    }


    public boolean method_5740() {
        // Always false here; the game reads the no-gravity flag from tracked data.
        return false;
    }

    /**
     * Does nothing here; the game sets the entity burning for that many seconds.
     */
    public void method_5639(int seconds) {
    }

    public void method_31472() {
        this.removed = true;
    }

    public boolean method_31481() {
        return this.removed;
    }

    public boolean method_5805() {
        return !this.removed;
    }

    public double method_5858(class_1297 other) {
        return this.position.method_1025(other.position);
    }

    public boolean method_5640(double distanceSqr) {
        // The game also multiplies by the view-scale setting and takes a NaN box size as 1.
        double range = this.bb.method_995() * 64.0;
        return distanceSqr < range * range;
    }

    public void method_5773() {
        this.field_6038 = this.method_23317();
        this.field_5971 = this.method_23318();
        this.field_5989 = this.method_23321();
        this.field_6012++;
    }

    // Moves by the offset; moving down stops on top of the first non-air block under the entity.
    public void method_5784(class_1313 type, class_243 offset) {
        double x = this.method_23317() + offset.field_1352, y = this.method_23318() + offset.field_1351, z = this.method_23321() + offset.field_1350;
        this.onGround = false;
        // Only downward moves check blocks, and only the one column under the new position; the
        // game collides on every axis.
        if (offset.field_1351 <= 0) {
            int bx = (int) Math.floor(x), bz = (int) Math.floor(z);
            for (int by = (int) Math.ceil(this.method_23318()) - 1; by >= Math.floor(y); by--) {
                if (!this.level.method_8320(new class_2338(bx, by, bz)).method_26215()) {
                    y = by + 1;
                    this.onGround = true;
                    this.motion = new class_243(this.motion.field_1352, 0, this.motion.field_1350);
                    break;
                }
            }
        }
        this.method_5814(x, y, z);
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) {
            return false;
        }
        this.method_5785();
        return false;
    }

    public boolean method_5679(class_1282 source) {
        // Only removal counts here; the game also honours the invulnerable flag and fire immunity.
        return this.removed;
    }

    public void method_5785() {
        this.field_6037 = true;
    }

    public void method_43077(class_3414 sound) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    public void method_32876(class_5712 event) {
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public abstract class_2596<class_2602> method_18002();

    // The client's copy takes the server entity's id and position from its spawn packet.
    public void method_31471(class_2604 packet) {
        // The game also copies the packet's rotation and UUID.
        this.method_5838(packet.getId());
        class_243 p = packet.getPosition();
        this.method_5814(p.field_1352, p.field_1351, p.field_1350);
    }

    public class_2487 method_5647(class_2487 tag) {
        // The game saves position and rotation as Pos and Rotation lists, not these flat keys.
        tag.method_10549("X", this.method_23317());
        tag.method_10549("Y", this.method_23318());
        tag.method_10549("Z", this.method_23321());
        tag.method_10548("YRot", this.yRot);
        tag.method_10548("XRot", this.xRot);
        this.method_5652(tag);
        return tag;
    }

    public void method_5651(class_2487 tag) {
        this.method_5814(tag.method_10574("X"), tag.method_10574("Y"), tag.method_10574("Z"));
        this.yRot = tag.method_10583("YRot");
        this.xRot = tag.method_10583("XRot");
        this.method_5749(tag);
    }

    protected void method_5652(class_2487 tag) {
    }

    protected void method_5749(class_2487 tag) {
    }
}
