// Bukkit stand-in.
package org.bukkit.plugin;

public class PluginLoader {
    /**
     * Only clears the enabled flag; Bukkit's Java plugin loader also fires PluginDisableEvent.
     */
    public void disablePlugin(org.bukkit.plugin.java.JavaPlugin plugin) { plugin.setEnabled(false); }
}
