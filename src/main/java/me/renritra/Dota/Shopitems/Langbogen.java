/*
 * Sells one item of legacy id 261 enchanted with Infinity for 500 gold. The item is built only
 * after cost succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Langbogen {
	public int cost = 500;
	private Main plugin;

	public Langbogen(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			ItemStack item = new ItemStack(261, 1);
			// Infinity's maximum level is 1. addEnchantment throws IllegalArgumentException for a
			// higher level or an item that can't take it.
			item.addEnchantment(Enchantment.ARROW_INFINITE, 1);
			p.getInventory().addItem(item);
			p.sendMessage(ChatColor.GREEN + "[Dota] Langbogen erhalten.");
		}
	}

	public boolean cost(Player p) {
		if (!plugin.setMoney(p.getName(), cost)) {
			p.sendMessage(ChatColor.RED + "[Dota] Nicht genug Gold zum kaufen.");
			return false;
		} else {
			p.sendMessage(ChatColor.GOLD + "[Dota] Dir wurden " + cost + " Gold abgezogen.");
			return true;
		}
	}

}
