/*
 * Handles the config reload command: a player needs bannounce.reloadconfig, while other senders
 * such as the console skip the check. The settings are then re-read and the announcement tasks
 * restarted.
 */
package xyz.zenralio.bannounce.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.zenralio.bannounce.Announce;
import xyz.zenralio.bannounce.ConfigUtil;

/**
 * Reload config command executor {@link CommandExecutor}
 */
public class ReloadConfigCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player && !sender.hasPermission("bannounce.reloadconfig")) {
            sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
            return true;
        }

        ConfigUtil.setupConfig();
        // Cancelling every task of this plugin first keeps the old announcement loop from running
        // beside the one started next.
        Bukkit.getScheduler().cancelTasks(Announce.getInstance());
        Announce.getInstance().startAnnouncements();
        sender.sendMessage("Config reloaded.");

        return true;
    }
}
