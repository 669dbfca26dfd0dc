// Stand-in for Minecraft's class_310 (Minecraft client): the one client object; player, level, options, font, resources, window, buffers, and the tasks handed to its thread.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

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
    private final List<Runnable> tasks = new ArrayList<>();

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

    // Receivers run on the network thread; what they hand on here waits for the client thread's next tick.
    public void execute(Runnable task) {
        // Always queued here; the game runs the task at once when called on the client thread.
        this.tasks.add(task);
    }

    public void runTasks() {
        List<Runnable> due = new ArrayList<>(this.tasks);
        this.tasks.clear();
        due.forEach(Runnable::run);
    }

    public void dropTasks() {
        this.tasks.clear();
    }
}
