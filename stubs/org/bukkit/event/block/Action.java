// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
