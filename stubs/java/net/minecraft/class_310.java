// Stand-in for Minecraft's class_310 (Minecraft client): the one client object; player, level, options, font, resources, window, buffers.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_3300 resources = new class_3300();
    private final class_1041 window = new class_1041();
    private final class_4599 buffers = new class_4599();
    public boolean paused;
    public float frameTime;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_3300 method_1478() {
        return this.resources;
    }

    public class_1041 method_22683() {
        return this.window;
    }

    public class_4599 method_22940() {
        return this.buffers;
    }

    public boolean method_1493() {
        return this.paused;
    }

    public float method_1488() {
        return this.frameTime;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
