package me.renritra.Dota.Listener;

import me.renritra.Dota.Items;
import me.renritra.Dota.Main;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Handles clicks on "[Dota]" signs: a right-click on a shop sign buys its item, a left-click on a
 * tower or main building sign hits the building whose id is on line 3.
 */
public class PlayerListener implements Listener{
	private final Main plugin;
	private final Items items;

	public PlayerListener(Main plugin) {
		this.plugin = plugin;
		items = new Items(plugin);

		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Block b = event.getClickedBlock();
		if (b == null || !(b.getState() instanceof Sign)) {
			return;
		}
		String[] lines = ((Sign) b.getState()).getLines();
		if (!lines[0].equalsIgnoreCase("[Dota]")) {
			return;
		}
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK && lines[1].equalsIgnoreCase("[Shop]")) {
			items.addItem(lines, event.getPlayer());
		}
		if (event.getAction() == Action.LEFT_CLICK_BLOCK && lines[1].equalsIgnoreCase("[Tower]")) {
			plugin.liveTower(Integer.parseInt(lines[2]));
		}
		if (event.getAction() == Action.LEFT_CLICK_BLOCK && lines[1].equalsIgnoreCase("[Main]")) {
			plugin.liveMain(Integer.parseInt(lines[2]));
		}
	}
}
