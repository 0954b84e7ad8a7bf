// Stand-in for the Bukkit API.
package org.bukkit.potion;

import java.util.Arrays;

public enum PotionEffectType {
    REGENERATION, SPEED, FIRE_RESISTANCE, POISON, HEAL, NIGHT_VISION, WEAKNESS, INCREASE_DAMAGE, SLOW, JUMP, HARM,
    WATER_BREATHING, INVISIBILITY;

    public static PotionEffectType getByName(String name) {
        // Matches case exactly here; Bukkit's lookup ignores case.
        return Arrays.stream(values()).filter(type -> type.name().equals(name)).findFirst().orElse(null);
    }
}
