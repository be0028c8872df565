// Bukkit API stand-in: red, and '&' colour codes turned into the server's.
package org.bukkit;

public class ChatColor {
    public static final String RED = "\u00a7c";

    /**
     * Keeps code case; Bukkit lowercases it.
     */
    public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll(code + "([0-9a-fk-orA-FK-OR])", "\u00a7$1"); }
}
