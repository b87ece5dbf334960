/*
 * Sells a stack of 16 items of legacy id 262 for 250 gold. The stack is added only after cost
 * succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Pfeile {
	public int cost = 250;
	private Main plugin;

	public Pfeile(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			ItemStack item = new ItemStack(262, 16);
			p.getInventory().addItem(item);
			p.sendMessage(ChatColor.GREEN + "[Dota] Pfeile erhalten.");
		}
	}

	public boolean cost(Player p) {
		// A false result from setMoney means the charge failed. A true result means 250 gold was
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
