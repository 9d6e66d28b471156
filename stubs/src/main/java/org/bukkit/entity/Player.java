/* Stand-in for Bukkit's Player. */
package org.bukkit.entity;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

@RequiredArgsConstructor
public class Player implements CommandSender {
    @Getter
    private final String name;
    private final List<String> permissions;
    @Getter
    private final Inventory inventory = new Inventory(this, 40, "container.inventory");
    @Getter
    private Inventory openInventory = inventory;
    @Getter
    private Location location;
    @Setter
    private boolean allowFlight;
    @Setter
    private boolean flying;
    @Setter
    private double health = 20;

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    public boolean hasPermission(String permission) {
        // A * entry grants every permission here, while plain Bukkit has no such wildcard.
        return permissions.contains("*") || permissions.contains(permission);
    }

    public void teleport(Location location) {
        // Teleporting only sets the location here, without the PlayerTeleportEvent that Bukkit
        // fires.
        this.location = location;
    }

    public void performCommand(String command) {
        Bukkit.getServer().dispatchCommand(this, command);
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = inventory;
    }

    public Player spigot() {
        return this;
    }

    public void sendMessage(BaseComponent component) {
        sendMessage(component.toPlainText() + " (click runs " + component.getClickEvent().getValue() + ")");
    }

    @Override
    public String toString() {
        return name + " at " + location + ", flight " + allowFlight + " " + flying + ", health " + health + ", " + openInventory;
    }
}
