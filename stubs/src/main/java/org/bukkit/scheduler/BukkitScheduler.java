// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Thread> started = new ArrayList<>();

    public synchronized void runTaskAsynchronously(Plugin plugin, Runnable task) {
        Thread thread = new Thread(task);
        started.add(thread);
        thread.start();
    }

    // Waits for every started task, including those that tasks start.
    public void await() throws InterruptedException {
        for (Thread thread = next(); thread != null; thread = next()) {
            thread.join();
        }
    }

    private synchronized Thread next() {
        return started.isEmpty() ? null : started.remove(0);
    }
}
