// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack {
    private final Material type;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) { this.type = type; }

    /**
     * The amount is ignored here; Bukkit keeps it as the stack size.
     */
    public ItemStack(Material type, int amount) { this(type); }

    public Material getType() { return type; }

    public short getDurability() { return durability; }

    public void setDurability(short durability) { this.durability = durability; }

    public boolean hasItemMeta() { return meta != null; }

    public ItemMeta getItemMeta() { return meta != null ? meta : type == Material.POTION ? new PotionMeta() : new ItemMeta(); }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    @Override
    public String toString() { return type + " " + durability + (meta == null ? "" : " " + meta); }
}
