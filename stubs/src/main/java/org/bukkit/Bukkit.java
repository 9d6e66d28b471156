/* Stand-in for Bukkit's Bukkit class. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    /**
     * Each new Server replaces this, while Bukkit refuses a second server.
     */
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static World getWorld(String name) {
        return server.world.getName().equalsIgnoreCase(name) ? server.world : null;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(holder, size, title);
    }
}
