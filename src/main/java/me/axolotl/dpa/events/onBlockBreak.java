/*
 * Cancels a block break by any player who has neither the dpa.break permission nor operator
 * status, and sends that player langData.breakBlock instead.
 */
package me.axolotl.dpa.events;

import me.axolotl.dpa.langData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class onBlockBreak implements Listener {
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();

        if (!(player.hasPermission("dpa.break")) && !player.isOp()) {
            event.setCancelled(true);
            player.sendMessage(langData.breakBlock);
        }
    }
}
