/*
 * Joins the command arguments into one message and sends it to every online player after the
 * configured broadcast prefix. When enable-action-bar is true, it also passes the message to
 * Actionbar.sendBar.
 */
package xyz.zenralio.bannounce.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.zenralio.bannounce.Actionbar;
import xyz.zenralio.bannounce.ConfigUtil;

/**
 * Broadcast command executor {@link CommandExecutor}
 */
public class BroadcastCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only players are checked, so the console and other non-player senders always pass.
        if (sender instanceof Player && !sender.hasPermission("bannounce.broadcast")) {
            sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
            return true;
        }

        StringBuilder sb = new StringBuilder();
        // Each argument gets a trailing space, so "hi all" becomes "hi all ". With no arguments
        // only the prefix is sent.
        for (String s : args) {
            sb.append(ChatColor.translateAlternateColorCodes('&', s+" "));
        }
        String broadcast = sb.toString();
        for (Player player : Bukkit.getOnlinePlayers()) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',
                    ConfigUtil.getConfig().getString("broadcast-prefix")) + " " + broadcast);
            if (ConfigUtil.getConfig().getBoolean("enable-action-bar")) {
                Actionbar.sendBar(player, broadcast);
            }
        }

        // Returns true on every path, so Bukkit never prints the usage message.
        return true;
    }
}
