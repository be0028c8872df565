// Bukkit API stand-in: repeating tasks, run by the server stand-in's ticks.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Runnable, JavaPlugin> tasks = new LinkedHashMap<>();
    private long now;

    /**
     * Returns nothing, while Bukkit returns the new task's int id.
     */
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { long first = now + delay; tasks.put(() -> { if (now >= first && (now - first) % period == 0) task.run(); }, plugin); }
    public void cancelTasks(JavaPlugin plugin) { tasks.values().removeIf(plugin::equals); }
    public void tick() { new ArrayList<>(tasks.keySet()).forEach(Runnable::run); now++; }
}
