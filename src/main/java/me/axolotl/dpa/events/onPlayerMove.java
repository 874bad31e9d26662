/*
 * Cancels each move by a player lacking both dpa.move and operator status and sends
 * langData.playerMove, so every blocked move attempt sends the message again.
 */
package me.axolotl.dpa.events;

import me.axolotl.dpa.langData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class onPlayerMove implements Listener {
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();

        if (!(player.hasPermission("dpa.move")) && !player.isOp()) {
            event.setCancelled(true);
            player.sendMessage(langData.playerMove);
        }
    }
}
