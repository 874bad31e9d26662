/*
 * Cancels a block placement by any player who has neither the dpa.place permission nor operator
 * status, and sends that player langData.placeBlock instead.
 */
package me.axolotl.dpa.events;

import me.axolotl.dpa.langData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class onBlockPlace implements Listener {
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();

        if (!(player.hasPermission("dpa.place")) && !player.isOp()) {
            event.setCancelled(true);
            player.sendMessage(langData.placeBlock);
        }
    }
}
