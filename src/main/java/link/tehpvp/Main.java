/*
 * Runs a chat command that opens a shared menu inventory and, through click handling, a per-player
 * potion mixer that merges potions into one custom potion. onCommand fills the menu.
 * onInventoryClick tells the two windows apart by title, cancels clicks inside them, and routes
 * button clicks by display name. On Done, the mixer reads the potions in slots 0 to 24 and copies
 * one effect from each onto a new potion stack. It gives back anything that is not a potion and
 * then clears the mixer.
 */
package link.tehpvp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

    /**
     * Registering the plugin as its own listener is what lets onInventoryClick receive events.
     */
    public void onEnable(){
    Bukkit.getServer().getPluginManager().registerEvents(this, this);
    getLogger().info(ChatColor.GREEN + "Teh PvP is up and running");
    }

    //Instances
    Inventory tehmenu = Bukkit.createInventory(null, 54, ChatColor.GOLD + "Teh Menu");
    /** The clicking player's own mixer, kept in mixers. */
    Inventory pot_depo = Bukkit.createInventory(null, 27, ChatColor.BLUE + "Potion Mixer");
    /**
     * Each player gets one mixer, created on their first click and reused after that.
     */
    Map<Player, Inventory> mixers = new HashMap<>();

    /**
     * Scratch fields for the Done handler are rewritten for each mixer slot and keep the last
     * slot's values afterward.
     */
    ItemStack item;

    Potion pot;
    String effects;
    String[] colonParts;

    PotionEffectType effectType;
    String[] parenParts;
    String[] dashParts;
    String[] tickParts;

    ItemStack FinalPot;
    PotionMeta metaPot;
    //Methods
    public void createDisplay(Material material, Inventory inv, int slot, String name, String lore){
        ItemStack is = new ItemStack(material);
        ItemMeta meta = is.getItemMeta();

        meta.setDisplayName(name);
        List<String> Lore = new ArrayList<String>();
        Lore.add(lore);
        meta.setLore(Lore);
        is.setItemMeta(meta);
        inv.setItem(slot, is);
    }
    public void createDisplayIS(ItemStack is, Inventory inv, int slot, String name, String lore){
        ItemMeta meta = is.getItemMeta();

        meta.setDisplayName(name);
        List<String> Lore = new ArrayList<String>();
        Lore.add(lore);
        meta.setLore(Lore);
        is.setItemMeta(meta);
        inv.setItem(slot, is);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The code assumes the sender is a player, and the cast throws for the console or any
        // other sender.
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("tehpot")) {
            // The loop covers all 54 slots: every slot except 13 gets a pane, and slot 13 gets the
            // button the click handler finds by name.
            for (int i = 0; i <= 53; i++) { //Glass panes around the mixer button
                if (i != 13) {
                    createDisplay(Material.STAINED_GLASS_PANE, tehmenu, i, "Teh Menu", "");
                } else if (i == 13) {
                    createDisplay(Material.ENDER_CHEST, tehmenu, i, ChatColor.AQUA + "Potion Mixer",
                            ChatColor.DARK_AQUA + "Mix those potions. AWW YEAH!!");
                }
            }
            p.openInventory(tehmenu);
            return true;
        }
        return true;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        // This runs before the null check, so any click points pot_depo at the clicker's mixer.
        // New mixers copy the current title, which keeps every mixer's title equal for the check
        // below.
        pot_depo = mixers.computeIfAbsent(p, k -> Bukkit.createInventory(null, 27, pot_depo.getName()));
        // The clicked inventory is null when the click lands outside the window.
        if(e.getClickedInventory() == null) {
            return;
        }
        // Windows are matched by title, so the menu and mixer titles must stay distinct.
        if(e.getClickedInventory().getName().equalsIgnoreCase(tehmenu.getName())) {
            //Teh Menu
            e.setCancelled(true);
            ItemStack is = e.getCurrentItem();
            if(is == null || !is.hasItemMeta() || !is.getItemMeta().hasDisplayName()) {
                return;
            }
            if(is.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.AQUA + "Potion Mixer")){
                //Goto Potion Mixer
                createDisplay(Material.NETHER_STAR, pot_depo, 26, ChatColor.GREEN + "DONE", ChatColor.DARK_GREEN + "Submit");
                createDisplay(Material.BONE, pot_depo,25, ChatColor.GRAY + "Go Back", " ");
                p.openInventory(pot_depo);
            }
        }
        else if(e.getClickedInventory().getName().equalsIgnoreCase(pot_depo.getName())){
            //Potion Mixer
            e.setCancelled(true);
            ItemStack is = e.getCurrentItem();
            if(is == null || !is.hasItemMeta() || !is.getItemMeta().hasDisplayName()) {
                return;
            }
            // The match ignores case, so the "DONE" label set above is accepted.
            if(is.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Done")){
                FinalPot = new ItemStack(Material.POTION, 1);
                metaPot = (PotionMeta) FinalPot.getItemMeta();
                metaPot.setDisplayName(ChatColor.GOLD + "TehPvP Customs");
                for (int j = 0; j <= 24; j++) {
                    item = pot_depo.getItem(j);
                    if(item != null) {
                        if (item.getType() == Material.POTION && !Potion.fromItemStack(item).getEffects().isEmpty()) {
                            pot = Potion.fromItemStack(item);
                            // Only the first effect is read. For a string like
                            // "[SPEED:(3600t-x0)]", substring(1) of colonParts[0] drops the list
                            // bracket and gives "SPEED". From there parenParts[1] is "3600t-x0)]",
                            // dashParts[0] is "3600t", and tickParts[0] is "3600", the duration in
                            // ticks.
                            effects = pot.getEffects().toString();
                            colonParts = effects.split("[:]");
                            effectType = PotionEffectType.getByName(colonParts[0].substring(1));
                            parenParts = effects.split("[(]");
                            dashParts = parenParts[1].split("[-]");
                            tickParts = dashParts[0].split("[t]");
                            int time = Integer.parseInt(tickParts[0]);
                            int level = pot.getLevel();
                            // The amplifier is zero-based, so level 2 becomes amplifier 1. Passing
                            // true overwrites an effect of the same type added by an earlier slot.
                            metaPot.addCustomEffect(new PotionEffect(effectType, time, level - 1), true);
                        } else {
                            p.sendMessage(ChatColor.GREEN + "Sorry, but I do not work with " + ChatColor.DARK_RED + item.getType().toString().toLowerCase());
                            // The item returns to the player and leaves its slot so the clear
                            // below does not discard it.
                            p.getInventory().addItem(item);
                            pot_depo.setItem(j, null);
                        }
                    }
                }
                p.closeInventory();
                // The meta that holds the merged effects is set on the stack before new Potion(96)
                // is applied to it.
                FinalPot.setItemMeta(metaPot);
                new Potion(96).apply(FinalPot);
                p.getInventory().addItem(FinalPot);
                // This removes the used potions and both buttons; opening the mixer from the menu
                // puts the buttons back.
                pot_depo.clear();
                p.openInventory(tehmenu);
                return;
            } else if(is.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Go Back")) {
                // Rebuilds the shared menu the same way onCommand does before showing it again.
                for (int i = 0; i <= 53; i++) { //Glass panes around the mixer button
                    if (i != 13) {
                        createDisplay(Material.STAINED_GLASS_PANE, tehmenu, i, "Teh Menu", "");
                    } else if (i == 13) {
                        createDisplay(Material.ENDER_CHEST, tehmenu, i, ChatColor.AQUA + "Potion Mixer",
                                ChatColor.DARK_AQUA + "Mix those potions. AWW YEAH!!");
                    }
                }
                p.openInventory(tehmenu);
                return;
            }
        }
    }

    public void onDisable(){
    getLogger().info(ChatColor.RED + "Why you leave :(");
    }
}
