package me.renritra.Dota.Shopitems;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Kampfstab {
	public int cost = 300;

	public void addItem(Player p) {
		cost(p);
		ItemStack item = new ItemStack(280, 1);
		// Knockback allows at most level 2, the level used here. addEnchantment refuses a stick,
		// so the unsafe form puts it on.
		item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
		p.getInventory().addItem(item);
		p.sendMessage(ChatColor.GREEN + "[Dota] Kampfstab erhalten.");
	}

	public void cost(Player p) {

	}

}
