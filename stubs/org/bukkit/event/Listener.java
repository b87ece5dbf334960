// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.event;

public interface Listener {
}
