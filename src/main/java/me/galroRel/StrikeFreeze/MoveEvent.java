/*
 * Snaps a frozen player back to the jail or the practice spawn on every move event and repeats the
 * move warning each time; unfrozen players are ignored.
 */
package me.galroRel.StrikeFreeze;

import ga.strikepractice.StrikePractice;
import ga.strikepractice.api.StrikePracticeAPI;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveEvent implements Listener {
    FileConfiguration cfg = Main.getInstance().getConfig();

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        StrikePracticeAPI api = StrikePractice.getAPI();
        Player p = e.getPlayer();
        if (Main.frozen.contains(p.getName())){
            if (cfg.getBoolean("Custom Jails")) {
                // Teleports rather than cancelling, so even turning the head, which also fires
                // this event, sends them back to the spot and repeats the message.
                p.teleport((Location) cfg.get("Jail Location"));
            } else {
                p.teleport(api.getSpawnLocation());
            }
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.messageData.get("Move While Frozen Message")));
        }else {
            return;
        }
    }
}
