// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
    REGENERATION, SPEED, FIRE_RESISTANCE, POISON, HEAL, NIGHT_VISION, WEAKNESS, INCREASE_DAMAGE, SLOW, JUMP, HARM,
    WATER_BREATHING, INVISIBILITY;

    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            if (type.name().equals(name)) return type;
        }
        return null;
    }
}
