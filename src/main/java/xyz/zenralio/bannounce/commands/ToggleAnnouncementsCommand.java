/*
 * Lets a player turn announcements off or on for themselves by adding or removing their UUID in
 * the ignore set the plugin instance holds; non-player senders are refused.
 */
package xyz.zenralio.bannounce.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.zenralio.bannounce.Announce;

/**
 * Toggle announcements command executor {@link CommandExecutor}
 */
public class ToggleAnnouncementsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can execute this command.");
            return true;
        }

        Player player = (Player) sender;
        // remove returns true only when the UUID was there, so one call both checks and ends the
        // off state; otherwise the UUID is added.
        if (Announce.getInstance().getIgnoreAnnouncements().remove(player.getUniqueId())) {
            sender.sendMessage("Announcements are now on.");
        } else {
            Announce.getInstance().getIgnoreAnnouncements().add(player.getUniqueId());
            sender.sendMessage("Announcements are now off.");
        }

        return true;
    }
}
