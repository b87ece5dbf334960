/*
 * Wraps one Spieler as a team member, set in the constructor.
 */
package me.renritra.Dota.Objekte;

public class Mitglieder {
	private Spieler spieler;
	
	public Mitglieder(Spieler spieler) {
		this.spieler = spieler;
	}

}
