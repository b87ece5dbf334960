/*
 * Sells one item of legacy id 268 for 150 gold. The item is added only after cost succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Kurzschwert {
	public int cost = 150;
	private Main plugin;

	public Kurzschwert(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			ItemStack item = new ItemStack(268, 1);
			p.getInventory().addItem(item);
			p.sendMessage(ChatColor.GREEN + "[Dota] Kurzschwert erhalten.");
		}
	}

	public boolean cost(Player p) {
		// A false result from setMoney means the charge failed and nothing is given. A true result
		// means 150 gold was taken.
		if (!plugin.setMoney(p.getName(), cost)) {
			p.sendMessage(ChatColor.RED + "[Dota] Nicht genug Gold zum kaufen.");
			return false;
		} else {
			p.sendMessage(ChatColor.GOLD + "[Dota] Dir wurden " + cost + " Gold abgezogen.");
			return true;
		}
	}

}
