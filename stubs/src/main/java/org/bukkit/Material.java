/* Stand-in for Bukkit's Material. */
package org.bukkit;

public enum Material {
    AIR, EMERALD_BLOCK, REDSTONE_BLOCK, WOOD_SWORD, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
