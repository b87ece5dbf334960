/*
 * Sells a stack of 16 items of legacy id 332 for 200 gold. The stack is added only after cost
 * succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Steine {
	public int cost = 200;
	private Main plugin;

	public Steine(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			ItemStack item = new ItemStack(332, 16);
			p.getInventory().addItem(item);
			p.sendMessage(ChatColor.GREEN + "[Dota] Steine erhalten.");
		}
	}

	public boolean cost(Player p) {
		// A false result from setMoney means the charge failed. A true result means 200 gold was
		// taken.
		if (!plugin.setMoney(p.getName(), cost)) {
			p.sendMessage(ChatColor.RED + "[Dota] Nicht genug Gold zum kaufen.");
			return false;
		} else {
			p.sendMessage(ChatColor.GOLD + "[Dota] Dir wurden " + cost + " Gold abgezogen.");
			return true;
		}
	}

}
