// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.enchantments;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;

/**
 * Each enchantment with its maximum level and the type ids of the items it applies to: the
 * swords, or the bow.
 */
public enum Enchantment {
	DAMAGE_ALL(5, 267, 268, 272, 276, 283), KNOCKBACK(2, 267, 268, 272, 276, 283), ARROW_INFINITE(1, 261);

	private final int maxLevel;
	private final int[] items;

	Enchantment(int maxLevel, int... items) {
		this.maxLevel = maxLevel;
		this.items = items;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public boolean canEnchantItem(ItemStack item) {
		return Arrays.stream(items).anyMatch(type -> type == item.getTypeId());
	}
}
