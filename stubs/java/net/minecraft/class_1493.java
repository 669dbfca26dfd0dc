// Stand-in for Minecraft's class_1493 (Wolf): tame flag and owner.
package net.minecraft;

public class class_1493 extends class_1314 {
    private class_1309 owner;

    public class_1493(class_1299<? extends class_1493> type, class_1937 level) {
        super(type, level);
    }

    public void method_6170(class_1657 player) {
        this.owner = player;
    }

    public boolean method_6181() {
        return this.owner != null;
    }

    public class_1309 method_35057() {
        return this.owner;
    }
}
