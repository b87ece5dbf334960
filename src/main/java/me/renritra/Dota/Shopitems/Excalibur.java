/*
 * Sells one item of legacy id 276 with Sharpness 5 for 1500 gold. The item is built only after
 * cost succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Excalibur {
	public int cost = 1500;
	private Main plugin;

	public Excalibur(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			ItemStack item = new ItemStack(276, 1);
			// Level 5 is this enchantment's maximum. The checked addEnchantment throws
			// IllegalArgumentException for a higher level or an item that can't take it.
			item.addEnchantment(Enchantment.DAMAGE_ALL, 5);
			p.getInventory().addItem(item);
			p.sendMessage(ChatColor.GREEN + "[Dota] Excalibur erhalten.");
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
