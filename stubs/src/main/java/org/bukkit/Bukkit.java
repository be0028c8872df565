// Bukkit API stand-in, and a server stand-in: loads the plugin that plugin.yml names, runs console lines.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final CommandSender console = new CommandSender("CONSOLE");
    private static BukkitScheduler scheduler;
    private static JavaPlugin plugin;

    public static BukkitScheduler getScheduler() { return scheduler; }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) run(in.nextLine());
    }

    /**
     * Each call drops all players and scheduled tasks and enables a new plugin instance named by
     * plugin.yml; the real Bukkit class has no such method.
     */
    public static void start() throws Exception {
        players.clear();
        scheduler = new BukkitScheduler();
        new File("plugins").mkdir();
        plugin = (JavaPlugin) Class.forName(new Yaml().<Map<?, ?>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main").toString()).newInstance();
        plugin.onEnable();
    }

    public static void run(String line) {
        String[] words = line.split(" ");
        int at = words[0].startsWith("/") ? 0 : 1;
        if (words[0].matches("\\d+")) for (int ticks = Integer.parseInt(words[0]); ticks > 0; ticks--) scheduler.tick();
        else if (words[0].matches("join|op")) players.computeIfAbsent(words[1], Player::new).op |= words[0].equals("op");
        else plugin.getCommand(words[at].substring(1)).execute(at == 0 ? console : players.get(words[0]), words[at].substring(1), Arrays.copyOfRange(words, at + 1, words.length));
    }
}
