// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        items = new ItemStack[size];
        this.name = name;
    }

    public String getName() { return name; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /**
     * With no empty slot, indexOf gives -1 and this throws, unlike Bukkit, which returns the
     * leftovers.
     */
    public void addItem(ItemStack item) { setItem(Arrays.asList(items).indexOf(null), item); }

    public void clear() { Arrays.fill(items, null); }

    @Override
    public String toString() {
        String text = "== " + name;
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) text += "\n" + slot + ": " + items[slot];
        }
        return text;
    }
}
