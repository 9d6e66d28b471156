/* Stand-in for Bukkit's Inventory and PlayerInventory. */
package org.bukkit.inventory;

import java.util.Arrays;

import lombok.Getter;

public class Inventory {
    @Getter
    private final Object holder;
    private final ItemStack[] items;
    @Getter
    private final String name;

    /**
     * Any size is accepted here, while Bukkit's createInventory requires a multiple of 9.
     */
    public Inventory(Object holder, int size, String name) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.name = name;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public void setBoots(ItemStack boots) {
        setItem(36, boots);
    }

    public void setLeggings(ItemStack leggings) {
        setItem(37, leggings);
    }

    public void setChestplate(ItemStack chestplate) {
        setItem(38, chestplate);
    }

    public void setHelmet(ItemStack helmet) {
        setItem(39, helmet);
    }

    public void clear() {
        Arrays.fill(items, null);
    }

    @Override
    public String toString() {
        String text = name;
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text += ", " + slot + " " + items[slot];
            }
        }
        return text;
    }
}
