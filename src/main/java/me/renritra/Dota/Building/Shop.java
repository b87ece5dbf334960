/*
 * Shop is a Building whose constructor lays out a fixed 9 by 9 structure around its base location
 * and then calls the inherited create(). fill() moves one cursor through a long chain of setLoc
 * calls. Each call takes the location the previous call returned plus an offset, so the offsets
 * are steps, not absolute positions. The block id stays fixed at id, and the data byte switches
 * between h and d to form a pattern. Because each position depends on every step before it,
 * adding, removing or reordering a single call moves every position that follows.
 */
package me.renritra.Dota.Building;

import me.renritra.Dota.Main;

import org.bukkit.Location;

public class Shop extends Building{

	/**
	 * Data byte for the accent positions: the middle of each floor side, most of the inner floor,
	 * the blocks beside each wall opening, the middle of the top wall layer and every roof
	 * position except ring corners.
	 */
	private byte h = 2;
	/**
	 * Data byte for the plain positions, including the whole outer ring of the floor, every corner
	 * of the roof's rings and the roof centre.
	 */
	private byte d = 0;
	/**
	 * Block id passed to every setLoc call in fill(), so only the data byte varies across the
	 * structure.
	 */
	private int id = 5;
	
	/**
	 * fill() runs before create(), so every setLoc step has been made by the time the inherited
	 * create() is called; both happen as soon as a Shop is constructed.
	 */
	public Shop(Main plugin, Location loc, String name, int team, int live) {
		super(plugin, loc, name, team, live);
		fill();
		create();
	}

	/**
	 * Traced from base location B, the steps cover x and z from -4 to 4 and fall into layers: a
	 * solid floor at B.y+3, walls at +4, +5 and +6, and a solid roof at +7. The indentation of the
	 * body follows these layers.
	 */
	private void fill() {
		Location loca = getLoc();
		// Moves up 3 to the floor centre and marks it h; the floor rings below are walked around
		// this single position.
		loca = setLoc(loca, 0, 3, 0, id, h);
		// Jumps to the floor corner (-4, +3, +4), then walks +x 8, -z 8, -x 8 and +z 7: 1 + 31 =
		// 32 positions, the full perimeter of the 9 by 9 ring.
		loca = setLoc(loca, -4, 0, 4, id, d);
		loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);
		loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);
		loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);
		loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);
		loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);
		loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);
		loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);
		loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);
		// Steps in to (-3, +3, +3) and walks the 7 by 7 ring, 7 + 6 + 6 + 5 = 24 positions; h
		// lands only at the middle of each side, e.g. (0, +3, +3) and (+3, +3, 0).
		loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);
		loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);
		loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);
		loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);
		loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);
		// Walks the 5 by 5 ring, 5 + 4 + 4 + 3 = 16 positions, with h everywhere except the four
		// corners.
		loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, d);
		loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, d);
		loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, d);
		loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);
		// Walks the 3 by 3 ring, 8 positions, all h. It ends at (-1, +3, 0) beside the centre, so
		// the floor totals 1 + 32 + 24 + 16 + 8 = 81 blocks with no gaps.
		loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);
		loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);
		loca = setLoc(loca, 0, 0, 1, id, h);
			// From (-1, +3, 0) this lands on (-4, +4, +4), the corner of the first wall layer.
			loca = setLoc(loca, -3, 1, 4, id, d);
			// The steps of 2 skip the middle of each side; x goes from -1 straight to +1, for
			// example, leaving (0, +4, +4) unset.
			loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 2, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);
			loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -2, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);
			loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -2, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);
			// The last step moves up 1 as well as along z, landing on (-4, +5, +4), the corner of
			// the next wall layer.
			loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 2, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 1, 1, id, d);
				// The wall layer at +5 repeats the same gaps, giving each side an opening two
				// blocks high; the blocks on both sides of each opening use h.
				loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 2, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);
				loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -2, id, h);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);
				loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -2, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);
				loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 2, id, h);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 1, 1, id, d);
				// The wall layer at +6 has no gaps: 8 steps per side, with h on the middle five
				// positions, -2 to +2, and d at the ends.
				loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, d);
				loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, d);loca = setLoc(loca, 0, 0, -1, id, d);
				loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, d);loca = setLoc(loca, -1, 0, 0, id, d);
				loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, d);loca = setLoc(loca, 0, 1, 1, id, d);
					// The roof at +7 starts from (-4, +7, +4). Its outer ring has d at the four
					// corners and h elsewhere, and each inner ring below follows the same rule.
					loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, d);
					loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, d);
					loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, d);
					loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);
					// Walks the 7 by 7 roof ring from (-3, +7, +3).
					loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, d);
					loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, d);
					loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, d);
					loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);
					loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, d);
					loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, d);
					loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, d);
					loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);loca = setLoc(loca, 0, 0, 1, id, h);
					// Walks the 3 by 3 roof ring, ending at (-1, +7, 0).
					loca = setLoc(loca, 1, 0, 0, id, d);loca = setLoc(loca, 1, 0, 0, id, h);loca = setLoc(loca, 1, 0, 0, id, d);
					loca = setLoc(loca, 0, 0, -1, id, h);loca = setLoc(loca, 0, 0, -1, id, d);
					loca = setLoc(loca, -1, 0, 0, id, h);loca = setLoc(loca, -1, 0, 0, id, d);
					loca = setLoc(loca, 0, 0, 1, id, h);
				// The final step to (0, +7, 0) sets the roof centre to d, filling all 81 roof
				// positions.
				loca = setLoc(loca, 1, 0, 0, id, d);
	}
	
}
