/*
 * Defines a fixed multi-layer column of blocks relative to an anchor location and places it in the
 * world as soon as the object is built. The constructor stores a data byte, records every
 * placement through a chain of relative setLoc moves in fill(), and then calls the inherited
 * create() to place them. Each id 35 block gets the stored data byte and each id 20 block gets no
 * data. Team, hp, removal and state flags all come from the parent class.
 */
package me.renritra.Dota.Building;

import me.renritra.Dota.Main;

import org.bukkit.Location;

public class Nexus extends Building {

    /**
     * Applied to every id 35 block that fill() records.
     */
    private byte data;

    /**
     * The order matters: data must be set before fill() reads it, and fill() must run before
     * create(), which only places what is already recorded.
     */
    public Nexus(Main plugin, Location loc, String name, int team, int live, byte data) {
        super(plugin, loc, name, team, live);
        this.data = data;
        fill();
        create();
    }

    public byte getdata() {
        return data;
    }

    // Each setLoc call moves relative to the previous block
    private void fill() {
        // Walks a cursor from a clone of the anchor, so that the anchor stays put; with the anchor
        // at (0,0,0), the pillar puts id 20 at (0,3,0).
        Location location = getLoc();
        // Pillar
        location = setLoc(location, 0, 3, 0, 20);
        // Id 35 goes directly above, at the centre (0,4,0).
        location = setLoc(location, 0, 1, 0, 35, data);
        // Floor
        // Point[1]
        location = setLoc(location, 1, 0, 0, 20);
        // Along with its neighbours, forms a plus at y 4: (1,4,0), (-1,4,0), (0,4,1), (0,4,-1).
        location = setLoc(location, -2, 0, 0, 20);
        location = setLoc(location, 1, 0, 1, 20);
        location = setLoc(location, 0, 0, -2, 20);
        // Point[2]
        location = setLoc(location, 0, 1, 1, 35, data);
        // After id 35 at (0,5,0), eight id 20 blocks fill the rest of the 3x3 ring at y 5.
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, 0, 0, 1, 20);
        location = setLoc(location, 0, 0, -2, 20);
        location = setLoc(location, -2, 0, 1, 20);
        location = setLoc(location, 0, 0, 1, 20);
        location = setLoc(location, 0, 0, -2, 20);
        location = setLoc(location, 1, 0, 2, 20);
        location = setLoc(location, 0, 0, -2, 20);
        // Point[3]
        location = setLoc(location, 0, 1, 1, 35, data);
        // Layer y 6 is a 3x3 of id 35 centred on (0,6,0), edged by id 20 on all four sides, making
        // a 5x5 without corners; the cursor ends at (-1,6,-2).
        location = setLoc(location, 1, 0, 0, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -1, 0, 1, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -1, 0, -2, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -3, 0, 1, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 1, 0, 1, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 1, 0, -2, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 2, 0, 2, 35, data);
        location = setLoc(location, 0, 0, 1, 20);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -2, 0, 0, 20);
        location = setLoc(location, 1, 0, -3, 35, data);
        location = setLoc(location, 0, 0, -1, 20);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -2, 0, 0, 20);
        // Point[4]
        location = setLoc(location, 1, 1, 2, 35, data);
        // The (1,1,2) move returns from (-1,6,-2) to (0,7,0), so this repeats the y 6 layer one
        // block higher.
        location = setLoc(location, 1, 0, 0, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -1, 0, 1, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -1, 0, -2, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -3, 0, 1, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 1, 0, 1, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 1, 0, -2, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 2, 0, 2, 35, data);
        location = setLoc(location, 0, 0, 1, 20);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -2, 0, 0, 20);
        location = setLoc(location, 1, 0, -3, 35, data);
        location = setLoc(location, 0, 0, -1, 20);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -2, 0, 0, 20);
        // Point[5]
        location = setLoc(location, 3, 0, 4, 20);
        // With the move before it, this fills the four corners missing from layer y 7: (2,7,2),
        // (2,7,-2), (-2,7,-2), (-2,7,2).
        location = setLoc(location, 0, 0, -4, 20);
        location = setLoc(location, -4, 0, 0, 20);
        location = setLoc(location, 0, 0, 4, 20);
        // From (-2,7,2) this lands on (0,8,0) and repeats the cornerless 5x5 layer at y 8.
        location = setLoc(location, 2, 1, -2, 35, data);
        location = setLoc(location, 1, 0, 0, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -1, 0, 1, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -1, 0, -2, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -3, 0, 1, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 1, 0, 1, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 1, 0, -2, 35, data);
        location = setLoc(location, -1, 0, 0, 20);
        location = setLoc(location, 2, 0, 2, 35, data);
        location = setLoc(location, 0, 0, 1, 20);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -2, 0, 0, 20);
        location = setLoc(location, 1, 0, -3, 35, data);
        location = setLoc(location, 0, 0, -1, 20);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -2, 0, 0, 20);
        // From (-1,8,-2) to (0,9,0), starting a 3x3 layer like the one at y 5.
        location = setLoc(location, 1, 1, 2, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, 0, 0, 1, 20);
        location = setLoc(location, 0, 0, -2, 20);
        location = setLoc(location, -2, 0, 1, 20);
        location = setLoc(location, 0, 0, 1, 20);
        location = setLoc(location, 0, 0, -2, 20);
        location = setLoc(location, 1, 0, 2, 20);
        location = setLoc(location, 0, 0, -2, 20);
        // Narrows to a plus at y 10 like the one at y 4.
        location = setLoc(location, 0, 1, 1, 35, data);
        location = setLoc(location, 1, 0, 0, 20);
        location = setLoc(location, -2, 0, 0, 20);
        location = setLoc(location, 1, 0, 1, 20);
        location = setLoc(location, 0, 0, -2, 20);
        // Cap block at (0,11,0), the 97th entry, so recorded indices run 0..96.
        location = setLoc(location, 0, 1, 1, 20);
    }

}
