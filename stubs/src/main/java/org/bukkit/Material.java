// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { BONE, ENDER_CHEST, NETHER_STAR, POTION, STAINED_GLASS_PANE }
