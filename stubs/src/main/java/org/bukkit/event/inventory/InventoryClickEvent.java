// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final Inventory clickedInventory;
    private final ItemStack currentItem;

    /**
     * Bukkit derives these from a view and raw slot; here the caller passes them directly.
     */
    public InventoryClickEvent(Player whoClicked, Inventory clickedInventory, ItemStack currentItem) {
        this.whoClicked = whoClicked;
        this.clickedInventory = clickedInventory;
        this.currentItem = currentItem;
    }

    public Player getWhoClicked() { return whoClicked; }

    public Inventory getClickedInventory() { return clickedInventory; }

    public ItemStack getCurrentItem() { return currentItem; }

    public void setCancelled(boolean cancel) {} // the stand-in moves no item on a click
}
