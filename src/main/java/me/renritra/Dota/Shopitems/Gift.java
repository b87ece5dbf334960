package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Gift {
	public int cost = 275;
	private Main plugin;

	public Gift(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			// 6000 ticks at 20 per second is 5 minutes. Amplifier 1 means Poison II. The effect is
			// applied to every online player but p.
			for (Player target : plugin.getServer().getOnlinePlayers()) {
				if (!target.equals(p)) {
					target.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 6000, 1));
				}
			}
			p.sendMessage(ChatColor.GREEN + "[Dota] Die Gegner haben Gift erhalten.");
		}
	}

	/**
	 * Returns the setMoney result, so addItem applies nothing when the charge fails.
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
