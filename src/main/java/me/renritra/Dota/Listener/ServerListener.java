/*
 * Registers itself with the plugin manager when constructed but declares no event handlers.
 */
package me.renritra.Dota.Listener;

import me.renritra.Dota.Main;

import org.bukkit.event.Listener;

public class ServerListener implements Listener{
	private final Main plugin;

	public ServerListener(Main plugin) {
		this.plugin = plugin;

		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
}
