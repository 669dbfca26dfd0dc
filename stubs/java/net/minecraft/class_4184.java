// Stand-in for Minecraft's class_4184 (Camera): follows an entity's eye position and rotation.
package net.minecraft;

public class class_4184 {
    private class_1297 field_18711;
    private float field_18717, field_18718;
    private class_243 field_18712 = class_243.field_1353;

    /**
     * Ignores detached, mirror and partialTick, while Minecraft interpolates by partialTick and
     * moves a detached camera back.
     */
    public void method_19321(class_1937 area, class_1297 entity, boolean detached, boolean mirror, float partialTick) {
        this.field_18711 = entity;
        this.method_19325(entity.method_36454(), entity.method_36455());
        this.field_18712 = entity.method_19538().method_1031(0, entity.method_5751(), 0);
    }

    protected void method_19325(float yRot, float xRot) {
        this.field_18718 = yRot;
        this.field_18717 = xRot;
    }

    public class_243 method_19326() {
        return this.field_18712;
    }
}
