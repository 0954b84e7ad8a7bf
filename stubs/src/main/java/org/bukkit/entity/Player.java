// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final Inventory inventory = new Inventory(36, "Player inventory");
    private Inventory openInventory;

    public Inventory getInventory() { return inventory; }

    /**
     * Gives the Inventory itself, or null, whereas Bukkit returns an InventoryView.
     */
    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory inventory) { openInventory = inventory; }

    public void closeInventory() { openInventory = null; }

    public void sendMessage(String message) { System.out.println(message); }
}
