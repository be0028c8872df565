// Bukkit API stand-in: name, data folder, resources and commands from plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * Direct construction works here; Bukkit's JavaPlugin throws unless its plugin class loader
     * loaded it.
     */
    private final Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {}
    public void onDisable() {}
    public File getDataFolder() { return new File("plugins", (String) description.get("name")); }
    public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
    public Command getCommand(String name) { return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null; }
}
