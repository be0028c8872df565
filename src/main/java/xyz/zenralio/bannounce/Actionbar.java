package xyz.zenralio.bannounce;

import org.bukkit.entity.Player;

/**
 * Sends text to a player's action bar
 */
public class Actionbar {

    /**
     * Passes the text as given, so colour codes must already be translated.
     */
    public static void sendBar(Player player, String message) {
        player.sendActionBar(message);
    }
}
