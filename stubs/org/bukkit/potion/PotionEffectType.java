// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.potion;

public enum PotionEffectType {
	POISON, BLINDNESS, SPEED
}
