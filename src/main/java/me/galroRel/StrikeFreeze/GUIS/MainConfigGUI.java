/*
 * Builds the one-row settings menu that InvClickEvent watches for, with the jail toggle in slot 3:
 * an emerald block when custom jails are on, a redstone block when off.
 */
package me.galroRel.StrikeFreeze.GUIS;

import java.util.Arrays;

import me.galroRel.StrikeFreeze.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainConfigGUI {
    static FileConfiguration cfg = Main.getInstance().getConfig();
    /**
     * Holds only the most recently opened menu; each call replaces it.
     */
    public static Inventory inv;

    public static void MainConfigGUI(Player p) {
        // The null holder and this exact title are what InvClickEvent checks to find this menu.
        inv = Bukkit.createInventory(null, 9, "Strike Freeze");
        if (cfg.getBoolean("Custom Jails")) {
            inv.setItem(3, createJailItem(Material.EMERALD_BLOCK));
        } else {
            inv.setItem(3, createJailItem(Material.REDSTONE_BLOCK));
        }
        p.openInventory(inv);
    }

    /**
     * Reads the setting again for the name and lore, so the text colour agrees with the block the
     * caller chose.
     */
    protected static ItemStack createJailItem (Material mat) {
        ItemStack item = new ItemStack(mat);
        ItemMeta meta = item.getItemMeta();
        if (cfg.getBoolean("Custom Jails")) {
            meta.setDisplayName(ChatColor.GREEN + "Jail System");
            meta.setLore(Arrays.asList(ChatColor.GREEN + "Enabled"));
        }else {
            meta.setDisplayName(ChatColor.RED + "Jail System");
            meta.setLore(Arrays.asList(ChatColor.RED + "Disabled"));
        }
        item.setItemMeta(meta);
        return item;
    }
}
