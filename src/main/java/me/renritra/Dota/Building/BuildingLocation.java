/*
 * One recorded block placement holding its position, type id and optional data byte; hasData tells
 * create() whether to apply the byte, and air is always 0.
 */
package me.renritra.Dota.Building;

import org.bukkit.Location;

public class BuildingLocation {

    private final Location loc;
    private final int id;
    private final int air = 0;
    /**
     * Stays -1 when the two-argument constructor is used.
     */
    private byte data = -1;
    private final boolean hasData;

    public BuildingLocation(Location loc, int id) {
        this.loc = loc;
        this.id = id;
        hasData = false;
    }

    public BuildingLocation(Location loc, int id, byte data) {
        this.loc = loc;
        this.id = id;
        this.data = data;
        hasData = true;
    }

    public boolean hasData() {
        return hasData;
    }

    public byte getData() {
        return data;
    }

    public Location getLoc() {
        return loc;
    }

    public int getId() {
        return id;
    }

    public int getAir() {
        return air;
    }
}
