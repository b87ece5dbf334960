/*
 * Lets the plugin create game structures from signs and protects them from breaking and placing. A
 * sign gets through only if its first line is [Dota] and its second line is a known keyword. Its
 * keyword then asks the plugin to build a nexus, tower, shop or main building at that block, or
 * turns it into a shop sign. Block breaks and block placements are checked against the plugin's
 * search methods, and a match cancels the event.
 */
package me.renritra.Dota.Listener;

import me.renritra.Dota.Items;
import me.renritra.Dota.Main;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;

public class BlockListener implements Listener{
	private final Main plugin;
	private final Items items;

	public BlockListener(Main plugin) {
		this.plugin = plugin;
		items = new Items(plugin);

		// The listener registers itself here, so constructing it is enough for its handlers to get
		// events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		Player p = event.getPlayer();
		Block b = event.getBlock();
		
		// lines() filters first, so signs without the [Dota] header pass unchanged. A known
		// keyword without the matching permission also does nothing.
		if (lines(event.getLines())) {
			if (event.getLine(1).equalsIgnoreCase("[NexusB]") && p.hasPermission("dota.build.nexus")) {
				if (event.getLine(2).isEmpty()) {
					plugin.newNexus(b, p);
				}else {
					// A non-empty third line is read as a byte: "3" gives 3. Unparsable text gives
					// 0 through getByte.
					byte a = getByte(event);
					plugin.newNexus(b, p, a);
				}
			}
			
				if (event.getLine(1).equalsIgnoreCase("[TowerB]") && p.hasPermission("dota.build.tower")) {
					plugin.newTower(b, p);
				}
			
				if (event.getLine(1).equalsIgnoreCase("[ShopB]") && p.hasPermission("dota.build.shop")) {
					plugin.newShop(b, p);
				}
			
				if (event.getLine(1).equalsIgnoreCase("[MainB]") && p.hasPermission("dota.build.main")) {
					plugin.newMain(b, p);
				}

				if (event.getLine(1).equalsIgnoreCase("[Shop]") && p.hasPermission("dota.shopsign.build")) {
					// Items maps the third-line name to the text written on the fourth line. The
					// first two lines are rewritten in this exact case.
					String item = items.getString(event.getLine(2));
					event.setLine(0, "[Dota]");
					event.setLine(1, "[Shop]");
					event.setLine(2, event.getLine(2));
					event.setLine(3, item);
					p.sendMessage("Schild erstellt.");
				}
			}
		}

	private boolean lines(String[] lines) {
		String s1 = lines[0];
		String s2 = lines[1];
		if(s1.equalsIgnoreCase("[Dota]")) {
			if(s2.equalsIgnoreCase("[NexusB]"))
				return true;
			if(s2.equalsIgnoreCase("[TowerB]"))
				return true;
			if(s2.equalsIgnoreCase("[ShopB]"))
				return true;
			if(s2.equalsIgnoreCase("[MainB]"))
				return true;
			if(s2.equalsIgnoreCase("[Shop]"))
				return true;
		}
		return false;
	}

	/**
	 * Byte.parseByte accepts only -128 to 127. Both "abc" and "200" throw, print a stack trace and
	 * give 0.
	 */
	private byte getByte(SignChangeEvent event) {
		byte a = 0;
		try {
			a = Byte.parseByte(event.getLine(2));
		}catch(NumberFormatException e) {
			e.printStackTrace();
		}
		return a;

	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Player p = event.getPlayer();
		Block b = event.getBlock();

		// The results of these two searches are not used. Only the nexus, shop and shop-sign
		// checks cancel the break.
		plugin.searchTower(b, p);
		plugin.searchMain(b, p);
		
		if (plugin.searchNexus(b, p)) {
			p.sendMessage("Du kannst keine Nexusblöcke zerstören.");
			event.setCancelled(true);
		}
		if (plugin.searchShop(b, p)) {
			p.sendMessage("Du kannst keine Shopblöcke abbauen.");
			event.setCancelled(true);
		}
		// A [Dota]/[Shop] sign stays unbroken for any player without dota.shopsign.break.
		if (shopSign(b, p) && !p.hasPermission("dota.shopsign.break")) {
			event.setCancelled(true);
		}
	}

	private boolean shopSign(Block b) {
		if (b.getState() instanceof Sign) {
			Sign s = (Sign) b.getState();
			String[] lines = s.getLines();
			if (lines[0].equalsIgnoreCase("[Dota]")) {
				if (lines[1].equalsIgnoreCase("[Shop]")) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean shopSign(Block b, Player p) {
		if (b.getState() instanceof Sign) {
			Sign s = (Sign) b.getState();
			String[] lines = s.getLines();
			if (lines[0].equalsIgnoreCase("[Dota]")) {
				if (lines[1].equalsIgnoreCase("[Shop]")) {
					if (!p.hasPermission("dota.shopsign.break")) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		// The plugin decides which locations are protected. A match cancels the placement and
		// tells the player.
		if (plugin.search(event.getBlock().getLocation())) {
			event.setCancelled(true);
			event.getPlayer().sendMessage("Du kannst hier keine Blöcke setzen.");
		}
	}
	}
