// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	/**
	 * Returns the stacks that did not fit: none, as this inventory has no size limit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		this.items.addAll(Arrays.asList(items));
		return new HashMap<>();
	}

	public ItemStack[] getContents() {
		return items.toArray(new ItemStack[0]);
	}
}
