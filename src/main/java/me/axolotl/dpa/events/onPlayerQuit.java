/*
 * Removes the quit broadcast for players who have neither the dpa.quit permission nor op status;
 * anyone with either keeps the server's default quit message.
 */
package me.axolotl.dpa.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class onPlayerQuit implements Listener {
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();

        if (!(player.hasPermission("dpa.quit")) && !player.isOp()) {
            // hide the quit message for players without permission
            event.setQuitMessage(null);
        }
    }
}
