/*
 * Pairs a team's buildings with its integer-keyed members, both given at construction.
 */
package me.renritra.Dota.Objekte;

import java.util.Map;

public class Team {
	private Map<Integer, Mitglieder> mitglieder;
	private Gebaeude gebaeude;

	public Team(Gebaeude gebaeude, Map<Integer, Mitglieder> mitglieder) {
		this.gebaeude = gebaeude;
		this.mitglieder = mitglieder;
	}

}
