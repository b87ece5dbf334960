package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Blindheit {
	public int cost = 500;
	private Main plugin;

	public Blindheit(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			// Duration is in ticks: 18000 ticks at 20 per second is 15 minutes. Amplifier 1 is
			// level II. The effect is applied to every online player but p.
			for (Player target : plugin.getServer().getOnlinePlayers()) {
				if (!target.equals(p)) {
					target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 18000, 1));
				}
			}
			p.sendMessage(ChatColor.GREEN + "[Dota] Die Gegner haben Blindheit erhalten.");
		}
	}

	/**
	 * Charges cost through plugin.setMoney. A false result refuses the purchase, and addItem then
	 * grants nothing.
	 */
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
