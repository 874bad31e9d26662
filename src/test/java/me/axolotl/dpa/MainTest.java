/*
 * JUnit 4 tests that load the plugin on the test Server, using a temporary folder as its plugins
 * directory. They fire actions through Server.fire, then check the messages a Player collected and
 * the text the plugin logged. Each test calls start() before anything else: it routes the shared
 * logger into log, then loads and enables the plugin.
 */
package me.axolotl.dpa;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import java.util.logging.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    /**
     * Named like the plugin's data folder, so JavaPlugin.getLogger returns this same logger and
     * its records reach log.
     */
    private static final Logger LOG = Logger.getLogger("DenyPlayerActions");
    private final StringBuilder log = new StringBuilder();
    private final Server server = new Server();
    private final Player nobody = new Player("nobody");
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private JavaPlugin start() throws Exception {
        LOG.addHandler(new StreamHandler() {
            public void publish(LogRecord record) { log.append(record.getMessage()); }
        });
        return server.load(plugins.getRoot());
    }

    // A refused join or quit loses its message; any other refused action is cancelled.
    private boolean passes(String action, Player player) throws Exception {
        Event event = server.fire(action, player, "hi");
        return !event.isCancelled() && event.message != null;
    }

    /**
     * A first start copies lang.yml into the data folder. A player without rights then gets one
     * refusal per action, with chat echoing its text first, and disabling logs the banner.
     */
    @Test
    public void firstStartCopiesBundledLangAndStopLogsBanner() throws Exception {
        JavaPlugin plugin = start();
        assertTrue(Files.exists(plugins.getRoot().toPath().resolve("DenyPlayerActions/lang.yml")));
        for (String action : List.of("move", "chat", "place", "break", "open")) passes(action, nobody);
        assertEquals(List.of("§cYou cannot move.", "§7§ohi", "§cYou cannot chat.", "§cYou cannot place blocks.",
                "§cYou cannot break blocks.", "§cYou cannot open inventories."), nobody.messages);
        plugin.setEnabled(false);
        assertTrue(log.indexOf("Plugin Disabled") > 0);
    }

    /**
     * A lang.yml present before start is left unchanged and its codes are translated, '&aR&D'
     * becoming '§aR§D'. The break key it lacks falls back to a text unlike the bundled file's.
     */
    @Test
    public void editedLangIsKeptAndMissingKeyFallsBack() throws Exception {
        Path lang = plugins.newFolder("DenyPlayerActions").toPath().resolve("lang.yml");
        Files.writeString(lang, "CannotMove: '&aR&D'");
        start();
        passes("move", nobody);
        passes("break", nobody);
        assertEquals(List.of("§aR§D", "§cYou have no permission to break block"), nobody.messages);
        assertEquals("CannotMove: '&aR&D'", Files.readString(lang));
    }

    /**
     * A plain file where the data folder belongs makes enabling fail. The plugin is then already
     * disabled, so setEnabled(false) runs no onDisable, and with no listeners registered a move
     * passes.
     */
    @Test
    public void failedStartDisablesWithoutListenersOrSecondBanner() throws Exception {
        plugins.newFile("DenyPlayerActions");
        start().setEnabled(false);
        assertTrue(log.indexOf("Fail to enabling plugin") > 0);
        assertTrue(log.indexOf("Plugin Disabled") < 0);
        assertTrue(passes("move", nobody));
    }

    @Test
    public void eachActionNeedsItsPermissionOrOperator() throws Exception {
        start();
        Player operator = new Player("operator");
        operator.op = true;
        for (String action : List.of("join", "quit", "move", "chat", "place", "break", "open")) {
            // A fresh holder for each action owns only that action's permission; the action 'open'
            // maps to dpa.inventory.
            Player holder = new Player("holder");
            holder.permissions.add("dpa." + action.replace("open", "inventory"));
            assertFalse(action, passes(action, nobody));
            assertTrue(action, passes(action, operator));
            assertTrue(action, passes(action, holder));
        }
    }
}
