// Stand-in for Minecraft's class_1493 (Wolf): never tamed here, so it has no owner.
package net.minecraft;

public class class_1493 extends class_1314 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 level) {
        super(type, level);
    }

    public boolean method_6181() {
        return false;
    }

    public class_1309 method_35057() {
        return null;
    }
}
