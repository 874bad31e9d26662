/*
 * Cancels inventory opening for players with neither dpa.inventory nor operator status, and tells
 * them why with langData.inventoryOpen.
 */
package me.axolotl.dpa.events;

import me.axolotl.dpa.langData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;

public class onInventoryOpen implements Listener {
    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent event) {
        Player player = (Player) event.getPlayer();

        if (!(player.hasPermission("dpa.inventory")) && !player.isOp()) {
            event.setCancelled(true);
            player.sendMessage(langData.inventoryOpen);
        }
    }
}
