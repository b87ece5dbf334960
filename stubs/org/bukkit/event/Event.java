// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.event;

/**
 * Every event here can be cancelled by a listener.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
