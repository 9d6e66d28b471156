/* Stand-in for Bukkit's ChatColor. */
package org.bukkit;

public enum ChatColor {
    /**
     * Only two colours exist here, unlike Bukkit's full set.
     */
    RED, GREEN;

    @Override
    public String toString() {
        return net.md_5.bungee.api.ChatColor.of(name()).toString();
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }

    public static String stripColor(String input) {
        return net.md_5.bungee.api.ChatColor.stripColor(input);
    }
}
