/*
 * Handles clicks in the settings menu, recognised by a holder-less inventory titled "Strike
 * Freeze". Every click there is cancelled. Clicking the jail item flips the "Custom Jails"
 * setting, saves the config and rebuilds the menu so the item's colour and lore match the new
 * value. Also holds a helper that resets a player's ratings through the practice plugin's API.
 */
package me.galroRel.StrikeFreeze.GUIS;

import ga.strikepractice.StrikePractice;
import ga.strikepractice.api.StrikePracticeAPI;

import java.util.Map;

import me.galroRel.StrikeFreeze.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InvClickEvent implements Listener {

    /**
     * Read when the listener is built, so Main must have set its instance first, which onEnable
     * does before registering.
     */
    FileConfiguration cfg = Main.getInstance().getConfig();
    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        ItemStack clickedItem = e.getCurrentItem();

        if (e.getInventory().getHolder() == null && e.getInventory().getName().equalsIgnoreCase("Strike Freeze")){
            e.setCancelled(true);
            // Cancelling first means clicks on empty slots are also blocked before returning.
            if (clickedItem == null || clickedItem.getType() == Material.AIR) return;
            // The jail item is green when enabled and red when disabled; both toggle the setting
            if (clickedItem.hasItemMeta() && clickedItem.getItemMeta().hasDisplayName()
                    && ChatColor.stripColor(clickedItem.getItemMeta().getDisplayName()).startsWith("Jail System")) {
                if (cfg.getBoolean("Custom Jails")) {
                    cfg.set("Custom Jails", false);
                    Main.getInstance().saveConfig();
                    p.closeInventory();
                    MainConfigGUI.MainConfigGUI(p);
                }
                else {
                    cfg.set("Custom Jails", true);
                    Main.getInstance().saveConfig();
                    p.closeInventory();
                    MainConfigGUI.MainConfigGUI(p);
                }
            }
        }else {
            return;
        }
    }

    /**
     * Sets every rating entry in the player's map to 1000, keeping the keys, then writes the map
     * back.
     */
    public void clearEllo (Player p){
        StrikePracticeAPI api = StrikePractice.getAPI();
        Map<String, Integer> elos = api.getPlayerStats(p).getPlayerElos();
        elos.replaceAll((key, value) -> 1000);
        api.getPlayerStats(p).setPlayerElos(elos);
    }
}
