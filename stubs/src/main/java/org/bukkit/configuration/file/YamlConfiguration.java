// Bukkit API stand-in: a YAML file read with SnakeYAML; a missing key gives false, 0, null or an empty list.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> values;

    private YamlConfiguration(Map<String, Object> values) { this.values = values; }
    public static YamlConfiguration loadConfiguration(File file) {
        // A missing or unreadable file throws here, while Bukkit's loadConfiguration logs the
        // error and returns an empty configuration.
        try (Reader reader = new FileReader(file)) { return new YamlConfiguration(new Yaml().load(reader)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public int getInt(String key) { return ((Number) values.getOrDefault(key, 0)).intValue(); }
    public String getString(String key) { return Objects.toString(values.get(key), null); }
    public List<String> getStringList(String key) { return values.get(key) instanceof List ? ((List<?>) values.get(key)).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>(); }
}
