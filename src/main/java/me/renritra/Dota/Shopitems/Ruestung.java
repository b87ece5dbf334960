/*
 * Sells four armor pieces, legacy ids 298 to 301, together for 750 gold. The pieces are added only
 * after cost succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Ruestung {
	public int cost = 750;
	private Main plugin;

	public Ruestung(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			ItemStack helmet = new ItemStack(298, 1);
			ItemStack cestplate = new ItemStack(299, 1);
			ItemStack boots = new ItemStack(301, 1);
			ItemStack leggins = new ItemStack(300, 1);
			PlayerInventory inv = p.getInventory();
			// Each piece goes in through its own addItem call into the inventory's storage, not
			// the armor slots. The buyer has to put the pieces on.
			inv.addItem(boots);
			inv.addItem(cestplate);
			inv.addItem(helmet);
			inv.addItem(leggins);
			p.sendMessage(ChatColor.GREEN + "[Dota] Rüstung erhalten.");
		}
	}

	public boolean cost(Player p) {
		// A false result from setMoney means the charge failed and no piece is given.
		if (!plugin.setMoney(p.getName(), cost)) {
			p.sendMessage(ChatColor.RED + "[Dota] Nicht genug Gold zum kaufen.");
			return false;
		} else {
			p.sendMessage(ChatColor.GOLD + "[Dota] Dir wurden " + cost + " Gold abgezogen.");
			return true;
		}
	}

}
