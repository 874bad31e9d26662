// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

public class Player {
    public final String name;
    public boolean op;
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();

    public Player(String name) { this.name = name; }

    /**
     * Ignores op, unlike Bukkit, where ops pass unset permissions.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }

    public boolean isOp() { return op; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("  to " + name + ": " + message);
    }
}
