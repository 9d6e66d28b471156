/* Stand-in for Bukkit's InventoryClickEvent. */
package org.bukkit.event.inventory;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@Getter
@RequiredArgsConstructor
public class InventoryClickEvent {
    private final Player whoClicked;
    private final int slot;
    @Setter
    private boolean cancelled;

    public Inventory getInventory() {
        return whoClicked.getOpenInventory();
    }

    public ItemStack getCurrentItem() {
        return getInventory().getItem(slot);
    }
}
