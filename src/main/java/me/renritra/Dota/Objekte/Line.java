/*
 * Keeps two tower maps. add1 and add2 use the current size as the key, so three add1 calls give
 * keys 0, 1 and 2.
 */
package me.renritra.Dota.Objekte;

import java.util.HashMap;
import java.util.Map;

import me.renritra.Dota.Building.Tower;

public class Line {
	private Map<Integer, Tower> tower1 = new HashMap<Integer, Tower>();
	private Map<Integer, Tower> tower2 = new HashMap<Integer, Tower>();
	
	public void add1(Tower tower) {
		this.tower1.put(tower1.size(), tower);
	}
	
	public void add2(Tower tower) {
		this.tower2.put(tower2.size(), tower);
	}

}
