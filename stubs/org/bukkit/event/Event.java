// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
    public Player player;
    public String message;
    private boolean cancelled;

    public Player getPlayer() { return player; }

    /**
     * Every event here is cancellable, unlike Bukkit's.
     */
    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
