/*
 * Plugin entry point that loads the config, binds three command executors and runs a repeating
 * timed announcement. On enable it sets the static instance first, because ConfigUtil.setupConfig
 * reads it, then registers commands and schedules the task. Each run of the task picks a
 * configured message, in order or at random, and sends it to online players whose UUID is not in
 * the ignore set.
 */
package xyz.zenralio.bannounce;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.zenralio.bannounce.commands.BroadcastCommand;
import xyz.zenralio.bannounce.commands.ReloadConfigCommand;
import xyz.zenralio.bannounce.commands.ToggleAnnouncementsCommand;

/**
 * Main class for the {@link JavaPlugin} instance.
 */
public final class Announce extends JavaPlugin {
    private static Announce instance;
    private List<String> announcements;
    /**
     * Starts at -1 so that the first sequential run advances to 0. With three messages the order
     * is 0, 1, 2, 0.
     */
    private int index = -1;
    /**
     * Holds UUIDs of players who skip the scheduled announcements. The set is exposed by
     * reference, so callers change it in place.
     */
    private Set<UUID> ignoreAnnouncements = new HashSet<>();

    @Override
    public void onEnable() {
        // Must come before setupConfig, which calls getInstance.
        instance = this;

        ConfigUtil.setupConfig();
        registerCommands();
        startAnnouncements();
    }

    @Override
    public void onDisable() {}

    private void registerCommands() {
        getCommand("broadcast").setExecutor(new BroadcastCommand());
        getCommand("toggleannouncements").setExecutor(new ToggleAnnouncementsCommand());
        getCommand("reloadconfig").setExecutor(new ReloadConfigCommand());
    }

    public void startAnnouncements() {
        if (!ConfigUtil.getConfig().getBoolean("enable-announcements"))
            return;

        // The list is read once here. The task then reuses this field rather than rereading the
        // config.
        announcements = ConfigUtil.getConfig().getStringList("announcements");
        if (announcements.isEmpty())
            return;

        // The first delay of 0 fires the first announcement at once. The period is the interval in
        // seconds times 20 ticks, so 30 gives 600 ticks. Values below 1 fall back to 600.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
            // This flag is read on every run, so a replaced config takes effect without
            // rescheduling. Random mode can repeat the same message twice in a row.
            if (ConfigUtil.getConfig().getBoolean("randomize-announcement-order")) {
                index = ThreadLocalRandom.current().nextInt(announcements.size());
            } else
                index = index >= announcements.size() - 1 ? 0 : index + 1;

            for (Player player : Bukkit.getOnlinePlayers()) {
                if (!ignoreAnnouncements.contains(player.getUniqueId())) {
                    // The prefix and the message are joined by a space before the & colour codes
                    // are translated.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',
                            ConfigUtil.getConfig().getString("announcement-prefix") + " " + announcements.get(index)));
                }
            }
        }, 0L, ConfigUtil.getConfig().getInt("announcement-interval") < 1 ? 600L :
                (ConfigUtil.getConfig().getInt("announcement-interval") * 20));
    }

    public static Announce getInstance() {
        return instance;
    }

    public Set<UUID> getIgnoreAnnouncements() {
        return ignoreAnnouncements;
    }
}
