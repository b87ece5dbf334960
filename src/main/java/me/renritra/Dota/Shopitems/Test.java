/*
 * Every addItem call gives one item of legacy id 276 with Sharpness 10. cost has an empty body, so
 * no gold is taken.
 */
package me.renritra.Dota.Shopitems;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Test {
	public int cost = 300;

	public void addItem(Player p) {
		cost(p);
		ItemStack item = new ItemStack(276, 1);
		// Level 10 is above Sharpness's maximum of 5, which the checked addEnchantment rejects, so
		// the unsafe form applies it.
		item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
		p.getInventory().addItem(item);
		p.sendMessage(ChatColor.GREEN + "[Dota] Test.");
	}

	public void cost(Player p) {

	}

}
