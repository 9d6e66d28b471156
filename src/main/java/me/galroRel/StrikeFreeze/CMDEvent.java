/*
 * Cancels any command typed by a player whose name is in the frozen list and sends them the
 * configured refusal message.
 */
package me.galroRel.StrikeFreeze;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CMDEvent implements Listener {

    @EventHandler
    public void cmd(PlayerCommandPreprocessEvent e) {
        // Exact case-insensitive match: the freeze command makes its target run these, and any
        // extra argument or spacing will not pass.
        if (e.getMessage().equalsIgnoreCase("/party leave")  ||  e.getMessage().equalsIgnoreCase("/queue leave")){
            return;
        }
        if (Main.frozen.contains(e.getPlayer().getName())) {
            e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Main.messageData.get("CMD While Frozen")));
            e.setCancelled(true);
        }else {
            return;
        }
    }
}
