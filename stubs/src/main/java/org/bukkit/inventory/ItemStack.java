/* Stand-in for Bukkit's ItemStack. */
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

@RequiredArgsConstructor
public class ItemStack {
    @Getter
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);
    @Setter
    private ItemMeta itemMeta;

    public void addEnchantment(Enchantment enchantment, int level) {
        // There is no check of level or item type here, while Bukkit's addEnchantment rejects
        // levels and items the enchantment does not allow.
        addUnsafeEnchantment(enchantment, level);
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public boolean hasItemMeta() {
        return itemMeta != null;
    }

    public ItemMeta getItemMeta() {
        return hasItemMeta() ? itemMeta : new ItemMeta();
    }

    @Override
    public String toString() {
        return type + (hasItemMeta() ? " " + itemMeta : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
