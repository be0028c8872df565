// Bukkit API stand-in: an online player, with a UUID from his name and an action bar.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name) { super(name); }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public void sendActionBar(String message) { sendMessage("[action bar] " + message); }
}
