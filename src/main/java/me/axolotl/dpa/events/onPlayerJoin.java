/*
 * Sets the join announcement to null for players with neither dpa.join nor operator status; the
 * join itself goes ahead.
 */
package me.axolotl.dpa.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onPlayerJoin implements Listener {
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        if (!(player.hasPermission("dpa.join")) && !player.isOp()) {
            event.setJoinMessage(null);
        }
    }
}
