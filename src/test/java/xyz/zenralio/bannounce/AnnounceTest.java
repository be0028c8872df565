package xyz.zenralio.bannounce;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.*;

public class AnnounceTest {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    File config = new File("plugins/BAnnounce/config.yml");
    String welcome = "\u00a76[Announcement] \u00a7aWelcome to the server!\n";

    @Before public void start() throws Exception { config.delete(); System.setOut(new PrintStream(out, true, "UTF-8")); Bukkit.start(); }
    String run(String... lines) throws Exception { out.reset(); for (String line : lines) Bukkit.run(line); return out.toString("UTF-8"); }
    /**
     * Every written config switches announcements on with '>' as prefix, so tests list only the
     * keys they change.
     */
    void write(String yml) throws Exception { Files.write(config.toPath(), ("enable-announcements: true\nannouncement-prefix: '>'\n" + yml).getBytes()); }

    @Test public void announcesFromTheKeptConfig() throws Exception {
        // With defaults the gap is 600 ticks: the tick at 0 announces, ticks 1 to 599 do not, and
        // the next tick does.
        assertEquals("Miner: " + welcome + "Builder: " + welcome, run("join Miner", "join Builder", "1", "599"));
        assertTrue(run("1").contains("\u00a7eTurn"));
        write("announcement-interval: 2\nannouncements: [a]");
        Bukkit.start();
        // Interval 2 gives a 40-tick gap, so 41 ticks announce at ticks 0 and 40.
        assertEquals("Miner: > a\nMiner: > a\n", run("join Miner", "41"));
        write("announcements: []");
        Bukkit.start();
        assertEquals("", run("join Miner", "600"));
    }

    @Test public void broadcastNeedsPermission() throws Exception {
        assertTrue(run("join Miner", "op Builder", "Miner /broadcast hi").contains("permission"));
        assertTrue(run("Builder /broadcast &ahi").endsWith("Builder: \u00a7c[Broadcast] \u00a7ahi \nBuilder: [action bar] \u00a7ahi \n"));
        write("broadcast-prefix: '#'");
        Bukkit.start();
        assertEquals("Miner: # hi \n", run("join Miner", "/broadcast hi"));
    }

    @Test public void toggleSkipsThatPlayer() throws Exception {
        assertTrue(run("/toggleannouncements").contains("Only players"));
        assertTrue(run("join Miner", "join Builder", "Miner /toggleannouncements", "1").endsWith("off.\nBuilder: " + welcome));
        assertTrue(run("Miner /toggleannouncements", "600").contains("Miner: \u00a76"));
    }

    @Test public void reloadAppliesTheEditedConfig() throws Exception {
        assertTrue(run("join Miner", "Miner /reloadconfig", "1", "600").contains("permission"));
        write("announcement-interval: 1\nannouncements: [a]");
        String sent = run("/reloadconfig", "600");
        // The default 600-tick task would fire on the last of these ticks, so its absence shows
        // that reload cancelled it.
        assertTrue(sent.startsWith("CONSOLE: Config reloaded.") && !sent.contains("\u00a76"));
        // Interval 1 is a 20-tick gap, and 600 ticks hold 30 of them.
        assertEquals(30, sent.split("> a").length - 1);
    }
}
