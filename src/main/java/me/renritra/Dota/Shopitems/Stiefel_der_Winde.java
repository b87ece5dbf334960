/*
 * Sells a Speed effect on the buyer for 500 gold. The effect is applied only after cost succeeds.
 */
package me.renritra.Dota.Shopitems;

import me.renritra.Dota.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Stiefel_der_Winde {
	public int cost = 500;
	private Main plugin;

	public Stiefel_der_Winde(Main plugin) {
		this.plugin = plugin;
	}

	public void addItem(Player p) {
		if (cost(p)) {
			// 18000 ticks at 20 per second is 15 minutes. Amplifier 0 is level I. Only the buyer
			// gets the effect.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 18000, 0));
			p.sendMessage(ChatColor.GREEN + "[Dota] Stiefel der Winde erhalten.");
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
