/*
 * An entity that stands for a falling block. It holds a block state, starting from a default
 * block, adds 0.04 downward to its velocity each tick, moves by it and discards itself once on
 * ground. The state reaches clients through the spawn packet's data field. Saves keep only the
 * block id.
 */
package cybetro.lib.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import cybetro.lib.init.EntityInit;

/**
 * Carries a block state, falls with gravity and is removed once it lands; the block is not placed.
 */
public class FallingBlockEntity extends class_1297 {
    private class_2680 blockState = class_2246.field_10340.method_9564();

    public FallingBlockEntity(class_1299<? extends FallingBlockEntity> type, class_1937 level) {
        super(type, level);
    }

    public FallingBlockEntity(class_1937 level, double x, double y, double z, class_2680 blockState) {
        this(EntityInit.FALLING_BLOCK.get(), level);
        this.method_5814(x, y, z);
        this.blockState = blockState;
    }

    public class_2680 getBlockState() {
        return this.blockState;
    }

    protected void method_5693() {

    }

    @Override
    public void method_5773() {
        super.method_5773();
        // With no drag, speed grows by 0.04 each tick, so 10 ticks from rest it falls 0.4 a tick.
        this.method_18799(this.method_18798().method_1031(0.0D, -0.04D, 0.0D));
        this.method_5784(class_1313.field_6308, this.method_18798());
        // Ground contact comes from the move just made. The entity is removed without placing any
        // block.
        if (this.method_24828()) {
            this.method_31472();
        }
    }

    // The client's copy learns its block from the spawn packet's data, the state's raw id.
    @Override
    public class_2596<class_2602> method_18002() {
        return new class_2604(this, class_2248.method_9507(this.blockState));
    }

    @Override
    public void method_31471(class_2604 packet) {
        super.method_31471(packet);
        // The raw id turns back into a full state, properties included, unlike what saves keep.
        this.blockState = class_2248.method_9531(packet.method_11166());
    }

    // Only the block's id is kept.
    @Override
    protected void method_5652(class_2487 tag) {
        tag.method_10582("block", class_7923.field_41175.method_10221(this.blockState.method_26204()).toString());
    }

    @Override
    protected void method_5749(class_2487 tag) {
        // Loads the block's default state, so properties such as facing come back as defaults.
        this.blockState = class_7923.field_41175.method_10223(new class_2960(tag.method_10558("block"))).method_9564();
    }
}
