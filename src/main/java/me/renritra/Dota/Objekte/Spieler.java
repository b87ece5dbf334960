/*
 * Wraps one Bukkit Player, set in the constructor.
 */
package me.renritra.Dota.Objekte;

import org.bukkit.entity.Player;

public class Spieler {
	private Player spieler;
	
	public Spieler(Player spieler) {
		this.spieler = spieler;
	}

}
