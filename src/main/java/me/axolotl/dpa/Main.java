/*
 * Entry point of the plugin. On enable, setup first loads the language messages through langData
 * and only then registers the seven event listeners, so no listener is registered when loading
 * fails. On failure it logs a red banner, sets failStart and disables itself. Otherwise it logs a
 * green banner. onDisable reads failStart so a failed start does not also print a "disabled"
 * banner. The banner lines are wrapped in ANSI escape codes to colour console output.
 */
package me.axolotl.dpa;

import java.util.Arrays;
import java.util.List;

import me.axolotl.dpa.events.onBlockBreak;
import me.axolotl.dpa.events.onBlockPlace;
import me.axolotl.dpa.events.onChat;
import me.axolotl.dpa.events.onInventoryOpen;
import me.axolotl.dpa.events.onPlayerJoin;
import me.axolotl.dpa.events.onPlayerMove;
import me.axolotl.dpa.events.onPlayerQuit;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    /**
     * Set only in onEnable when setup fails, and read by onDisable; it stays false after a
     * successful start.
     */
    private boolean failStart = false;

    @Override
    public void onEnable() {

        if (!setup()) {
            this.getLogger().info("");
            this.getLogger().info("\u001B[36m- - - - - - - - - -\u001B[0m");
            this.getLogger().info("");
            this.getLogger().info("Deny Player Actions\u001B[0m");
            this.getLogger().info("");
            this.getLogger().info("\u001B[31mFail to enabling plugin\u001B[0m");
            this.getLogger().info("\u001B[33mPlugin Version: v2.0\u001B[0m");
            this.getLogger().info("");
            this.getLogger().info("\u001B[36m- - - - - - - - - -\u001B[0m");
            this.getLogger().info("");
            // This must be set before the disable call below, because disabling the plugin runs
            // onDisable, which checks this flag.
            this.failStart = true;
            // Disabling from inside onEnable calls onDisable straight away, and onDisable then
            // returns early.
            getPluginLoader().disablePlugin(this);
        } else {
            this.getLogger().info("");
            this.getLogger().info("\u001B[36m- - - - - - - - - -\u001B[0m");
            this.getLogger().info("");
            this.getLogger().info("Deny Player Actions\u001B[0m");
            this.getLogger().info("");
            this.getLogger().info("\u001B[32mPlugin Enabled\u001B[0m");
            this.getLogger().info("\u001B[33mPlugin Version: v2.0\u001B[0m");
            this.getLogger().info("");
            this.getLogger().info("\u001B[36m- - - - - - - - - -\u001B[0m");
            this.getLogger().info("");
        }

    }

    @Override
    public void onDisable() {
        // Skips the disabled banner after a failed start, since the failure banner was already
        // printed.
        if (this.failStart) {
            return;
        }

        this.getLogger().info("");
        this.getLogger().info("\u001B[36m- - - - - - - - - -\u001B[0m");
        this.getLogger().info("");
        this.getLogger().info("Deny Player Actions\u001B[0m");
        this.getLogger().info("");
        this.getLogger().info("\u001B[32mPlugin Disabled\u001B[0m");
        this.getLogger().info("");
        this.getLogger().info("\u001B[36m- - - - - - - - - -\u001B[0m");
        this.getLogger().info("");
    }

    /**
     * Returns false only when langData.loadFile fails. In that case it returns before any listener
     * is created or registered.
     */
    public boolean setup() {
        if (!langData.loadFile(this)) {
            return false;
        }

        List<Listener> listeners = Arrays.asList(
                new onPlayerJoin(),
                new onPlayerQuit(),
                new onPlayerMove(),
                new onChat(),
                new onBlockPlace(),
                new onBlockBreak(),
                new onInventoryOpen()
        );

        for (Listener listener : listeners) {
            // Hooks each listener's @EventHandler methods to the server's event dispatch, owned by
            // this plugin.
            getServer().getPluginManager().registerEvents(listener, this);
        }

        return true;
    }
}
