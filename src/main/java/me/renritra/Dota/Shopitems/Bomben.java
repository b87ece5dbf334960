/*
 * Every addItem call gives one item of legacy id 46. cost has an empty body, so no gold is checked
 * or taken.
 */
package me.renritra.Dota.Shopitems;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Bomben {
	public int cost = 300;

	public void addItem(Player p) {
		cost(p);
		ItemStack item = new ItemStack(46, 1);
		p.getInventory().addItem(item);
		p.sendMessage(ChatColor.GREEN + "[Dota] Bomben erhalten.");
	}

	public void cost(Player p) {

	}

}
