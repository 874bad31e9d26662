// Bukkit stand-in server: runs the plugin for players typed on standard input.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.function.Supplier;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final Map<String, Supplier<Event>> EVENTS = Map.of("join", PlayerJoinEvent::new,
            "quit", PlayerQuitEvent::new, "chat", AsyncPlayerChatEvent::new, "move", PlayerMoveEvent::new,
            "place", BlockPlaceEvent::new, "break", BlockBreakEvent::new, "open", InventoryOpenEvent::new);
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Not in Bukkit's Server: reads main and name from plugin.yml, creates the main class, gives
     * it the data folder plugins/name and enables it.
     */
    public JavaPlugin load(File plugins) throws ReflectiveOperationException {
        plugins.mkdirs();
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(plugins, description.get("name"));
        plugin.setEnabled(true);
        return plugin;
    }

    /**
     * Not in Bukkit's Server: builds the event for an action and dispatches it, or returns null
     * for an unknown action. Join and quit get the message "name joins" or "name quits"; other
     * actions carry the text.
     */
    public Event fire(String action, Player player, String text) throws ReflectiveOperationException {
        Supplier<Event> create = EVENTS.get(action);
        if (create == null) return null;
        Event event = create.get();
        event.player = player;
        event.message = action.matches("join|quit") ? player.name + " " + action + "s" : text;
        pluginManager.callEvent(event);
        return event;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        Server server = new Server();
        JavaPlugin plugin = server.load(new File("plugins"));
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            String[] words = (line + "  ").split(" ", 3);
            Player player = players.computeIfAbsent(words[0], Player::new);
            Event event = server.fire(words[1], player, words[2].trim());
            if (words[1].equals("op")) player.op = true;
            else if (words[1].equals("grant")) player.permissions.add(words[2].trim());
            else if (event == null) System.out.println("Use: PLAYER ACTION [TEXT], or stop");
            else System.out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " passed")
                    + (words[1].matches("join|quit|chat") ? ", message: " + event.message : ""));
        }
        plugin.setEnabled(false);
    }
}
