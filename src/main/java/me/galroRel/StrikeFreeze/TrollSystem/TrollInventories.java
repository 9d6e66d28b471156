/*
 * Builds two fixed loadouts for the duel in TrollAssest: the admin gets leather armour and a
 * wooden sword with enchantment levels far above the normal caps, and the other player gets the
 * same pieces with only Unbreaking I. Each method clears the inventory first, then fills the four
 * armour slots and puts the sword in inventory slot 1.
 */
package me.galroRel.StrikeFreeze.TrollSystem;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class TrollInventories {

    public static void AdminInv(Player admin) {
        // Clearing first removes everything the player carried, so only the items set below
        // remain.
        admin.getInventory().clear();
        //crate items
        ItemStack sword = new ItemStack(Material.WOOD_SWORD);
        // addUnsafeEnchantment skips Bukkit's level and item checks, which is what lets Sharpness
        // reach level 1000.
        sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);
        ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
        // Thorns 100 on each armour piece also needs the unsafe variant.
        helmet.addUnsafeEnchantment(Enchantment.THORNS, 100);
        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
        chestplate.addUnsafeEnchantment(Enchantment.THORNS, 100);
        ItemStack pants = new ItemStack(Material.LEATHER_LEGGINGS);
        pants.addUnsafeEnchantment(Enchantment.THORNS, 100);
        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
        boots.addUnsafeEnchantment(Enchantment.THORNS, 100);
        //Set items in invetry
        admin.getInventory().setHelmet(helmet);
        admin.getInventory().setChestplate(chestplate);
        admin.getInventory().setLeggings(pants);
        admin.getInventory().setBoots(boots);
        // Index 1 is the second hotbar slot, not the first.
        admin.getInventory().setItem(1, sword);

    }

    public static void HackerInv(Player hacker) {
        hacker.getInventory().clear();
        //create itemss
        ItemStack sword = new ItemStack(Material.WOOD_SWORD);
        sword.addEnchantment(Enchantment.DURABILITY, 1);
        ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
        helmet.addEnchantment(Enchantment.DURABILITY, 1);
        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
        chestplate.addEnchantment(Enchantment.DURABILITY, 1);
        ItemStack pants = new ItemStack(Material.LEATHER_LEGGINGS);
        pants.addEnchantment(Enchantment.DURABILITY, 1);
        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
        boots.addEnchantment(Enchantment.DURABILITY, 1);
        //Set items in inventroy
        hacker.getInventory().setHelmet(helmet);
        hacker.getInventory().setChestplate(chestplate);
        hacker.getInventory().setLeggings(pants);
        hacker.getInventory().setBoots(boots);
        hacker.getInventory().setItem(1, sword);
    }
}
