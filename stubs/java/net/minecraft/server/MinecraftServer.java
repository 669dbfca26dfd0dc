// Stand-in for Minecraft's MinecraftServer: runs tasks at once.
package net.minecraft.server;

public class MinecraftServer {
    /**
     * Runs on the calling thread, unlike Minecraft, which queues tasks sent from other threads for
     * the server thread.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
