// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin {
    public Server server;
    public File dataFolder;
    private boolean enabled;

    public void onEnable() { }
    public void onDisable() { }

    // As in Bukkit, onEnable may disable the plugin.
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) onEnable(); else onDisable();
        }
    }

    public Server getServer() { return server; }
    public PluginLoader getPluginLoader() { return new PluginLoader(); }
    public File getDataFolder() { return dataFolder; }
    /**
     * Plain logger named after the data folder, not Bukkit's prefixed PluginLogger.
     */
    public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }
    public InputStream getResource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
}
