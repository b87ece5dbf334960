// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL(5), KNOCKBACK(2), ARROW_INFINITE(1);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
