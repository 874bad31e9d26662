/*
 * Cancels chat from players holding neither dpa.chat nor operator status. The sender first gets
 * their own text back through langData.messageCanceledReplace, then the langData.chat notice.
 */
package me.axolotl.dpa.events;

import me.axolotl.dpa.langData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class onChat implements Listener {
    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();

        if (!(player.hasPermission("dpa.chat")) && !player.isOp()) {
            event.setCancelled(true);
            player.sendMessage(langData.messageCanceledReplace(event.getMessage()));
            player.sendMessage(langData.chat);
        }
    }
}
