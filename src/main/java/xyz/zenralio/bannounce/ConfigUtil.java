/*
 * Copies the bundled config.yml into the plugin data folder on first run, then loads it into one
 * static YamlConfiguration. Other code reads it through getConfig, and setConfig replaces it.
 * Announce.getInstance must already be set.
 */
package xyz.zenralio.bannounce;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Handles creating and loading the config
 */
public class ConfigUtil {

    /**
     * Stays null until setupConfig runs.
     */
    private static YamlConfiguration config;

    /**
     * Sets up the config by copying the resources file over if the config file does not exist, then loading it
     */
    public static void setupConfig() {
        File configFile = new File(Announce.getInstance().getDataFolder(), "config.yml");

        if (!Announce.getInstance().getDataFolder().exists())
            Announce.getInstance().getDataFolder().mkdir();

        // An existing file is never overwritten, so edited settings survive restarts.
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
                try(InputStream is = Announce.getInstance().getResource("config.yml");
                OutputStream os = new FileOutputStream(configFile)) {
                    ByteStreams.copy(is, os);
                }
            } catch(IOException exc) {
                // Wraps the I/O failure in an unchecked exception, which leaves setupConfig
                // without loading a config.
                throw new RuntimeException("Unable to create config file!", exc);
            }
        }


        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public static YamlConfiguration getConfig() {
        return config;
    }

    /**
     * Callers read through getConfig each time, so a replacement affects their next read.
     */
    public static void setConfig(YamlConfiguration config) {
        ConfigUtil.config = config;
    }

}
