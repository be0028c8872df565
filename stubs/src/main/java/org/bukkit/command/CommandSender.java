// Bukkit API stand-in: prints what it gets as "NAME: text"; an op has every permission.
package org.bukkit.command;

public class CommandSender {
    public final String name;
    public boolean op;

    public CommandSender(String name) { this.name = name; }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    public boolean hasPermission(String permission) { return op; }
}
