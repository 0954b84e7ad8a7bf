// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionMeta extends ItemMeta {
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

    /**
     * Returns nothing here; Bukkit returns whether the meta changed.
     */
    public void addCustomEffect(PotionEffect effect, boolean overwrite) {
        if (overwrite || !effects.containsKey(effect.getType())) effects.put(effect.getType(), effect);
    }

    @Override
    public String toString() { return super.toString() + " " + effects.values(); }
}
