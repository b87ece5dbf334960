/*
 * Holds one team's buildings: a nexus, a main building, a shop and integer-keyed towers. All of
 * them are set once through the constructor and have no accessors.
 */
package me.renritra.Dota.Objekte;

import java.util.Map;

import me.renritra.Dota.Building.MainBuilding;
import me.renritra.Dota.Building.Nexus;
import me.renritra.Dota.Building.Shop;
import me.renritra.Dota.Building.Tower;

public class Gebaeude {
	private Nexus nexus;
	private MainBuilding main;
	private Shop shop;
	private Map<Integer, Tower> tower;
	
	
	public Gebaeude(Nexus nexus, MainBuilding main, Shop shop, Map<Integer, Tower> tower) {
		this.nexus = nexus;
		this.main = main;
		this.shop = shop;
		this.tower = tower;
	}

}
