// Stand-in for Minecraft's class_2604 (ClientboundAddEntityPacket): an entity's id, type and position, and one int of data.
package net.minecraft;

public class class_2604 implements class_2596<class_2602> {
    private final int id;
    private final class_1299<?> type;
    private final class_243 position;
    private final int data;

    public class_2604(class_1297 entity, int data) {
        this.id = entity.method_5628();
        this.type = entity.method_5864();
        this.position = entity.method_19538();
        this.data = data;
    }

    public int getId() {
        return this.id;
    }

    public class_1299<?> getType() {
        return this.type;
    }

    public class_243 getPosition() {
        return this.position;
    }

    public int method_11166() {
        return this.data;
    }
}
