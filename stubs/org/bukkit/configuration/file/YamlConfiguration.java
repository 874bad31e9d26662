// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<?, ?> values = Map.of();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            if (new Yaml().load(Files.readString(file.toPath())) instanceof Map<?, ?> map) config.values = map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    /**
     * Dotted paths find no nested key here, unlike Bukkit.
     */
    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }
}
