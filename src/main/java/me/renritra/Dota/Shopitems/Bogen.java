/*
 * Sells one item of legacy id 261 for 150 gold. addItem adds the item only after cost succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Bogen {
	public int cost = 150;
	private Main plugin;

	public Bogen(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			ItemStack item = new ItemStack(261, 1);
			p.getInventory().addItem(item);
			p.sendMessage(ChatColor.GREEN + "[Dota] Bogen erhalten.");
		}
	}

	public boolean cost(Player p) {
		// setMoney returns false when the charge fails, which is reported as too little gold. True
		// means the gold was taken.
		if (!plugin.setMoney(p.getName(), cost)) {
			p.sendMessage(ChatColor.RED + "[Dota] Nicht genug Gold zum kaufen.");
			return false;
		} else {
			p.sendMessage(ChatColor.GOLD + "[Dota] Dir wurden " + cost + " Gold abgezogen.");
			return true;
		}
	}

}
