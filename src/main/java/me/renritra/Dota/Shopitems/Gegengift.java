/*
 * Sells one item of legacy id 335 for 350 gold. The item is added only after cost succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Gegengift {
	public int cost = 350;
	private Main plugin;

	public Gegengift(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			ItemStack item = new ItemStack(335, 1);
			p.getInventory().addItem(item);
			p.sendMessage(ChatColor.GREEN + "[Dota] Gegengift erhalten.");
		}
	}

	public boolean cost(Player p) {
		// A false result from setMoney means the charge failed, and the buyer gets the
		// not-enough-gold message.
		if (!plugin.setMoney(p.getName(), cost)) {
			p.sendMessage(ChatColor.RED + "[Dota] Nicht genug Gold zum kaufen.");
			return false;
		} else {
			p.sendMessage(ChatColor.GOLD + "[Dota] Dir wurden " + cost + " Gold abgezogen.");
			return true;
		}
	}

}
