/*
 * When a frozen player quits, warns every online player who has the StrikeFreeze.ban permission
 * and offers them a clickable ban. It then drops the quitter from the frozen list so they are not
 * frozen on return.
 */
package me.galroRel.StrikeFreeze;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveEvent implements Listener {

    @EventHandler
    public void Leave(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        if (Main.frozen.contains(p.getName())) {
            for (Player players : Bukkit.getOnlinePlayers()) {
                if (players.hasPermission("StrikeFreeze.ban")) {
                    TextComponent message = new TextComponent("[CLICK TO BAN]");
                    // Clicking runs /ban with the quitter's name as the clicker, and hovering
                    // shows a red preview.
                    message.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/ban " + p.getName()));
                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.RED + "Ban " + p.getName()).create()));
                    players.sendMessage(ChatColor.RED + "The player " + p.getName() + ChatColor.RED + " has left the server while he was frozen and he got unfrozen");
                    players.spigot().sendMessage(message);
                }
            }
            // Removed after notifying, so a rejoin starts unfrozen and the name does not linger in
            // the list.
            Main.frozen.remove(p.getName());
        }
        else{
            return;
        }
    }
}
