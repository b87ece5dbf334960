/*
 * Holds a match's two teams, players, lines and spawn point. Only the spawn point has a setter.
 */
package me.renritra.Dota.Objekte;

import java.util.Map;

import org.bukkit.Location;

public class Spiel {
	private Team team1;
	private Team team2;
	private Map<Integer, Spieler> spieler;
	private Location spawnloc;
	private Map<Integer, Line> lines;
	
	public void setSpawnloc(Location spawnloc) {
		this.spawnloc = spawnloc;
	}

}
