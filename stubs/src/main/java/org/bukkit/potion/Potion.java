// Stand-in for the Bukkit API.
package org.bukkit.potion;

import static org.bukkit.potion.PotionEffectType.*;

import java.util.Collections;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class Potion {
    private static final PotionEffectType[] EFFECTS = {null, REGENERATION, SPEED, FIRE_RESISTANCE, POISON, HEAL,
            NIGHT_VISION, null, WEAKNESS, INCREASE_DAMAGE, SLOW, JUMP, HARM, WATER_BREATHING, INVISIBILITY, null};
    private final int damage;

    public Potion(int damage) { this.damage = damage; }

    public static Potion fromItemStack(ItemStack item) { return new Potion(item.getDurability()); }

    public int getLevel() { return (damage & 32) == 0 ? 1 : 2; }

    public List<PotionEffect> getEffects() {
        PotionEffectType type = EFFECTS[damage & 15];
        return type == null ? Collections.<PotionEffect>emptyList()
                : Collections.singletonList(new PotionEffect(type, 3600 / getLevel(), getLevel() - 1));
    }

    public void apply(ItemStack item) { item.setDurability((short) damage); }
}
