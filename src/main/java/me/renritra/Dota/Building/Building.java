/*
 * Builds a block structure in the world and tracks its game state. The structure is the anchor
 * location plus a list of block placements. Subclasses record placements through setLoc in a fixed
 * order, and create() then places those blocks and records each one's location and type id in the
 * public locations map. delete() and destroy() both reset the recorded blocks to air; only
 * delete() also marks the building unavailable and clears the anchor block. The remaining state
 * (team, hp, destroyed, available) is plain fields behind getters and setters, so other code has
 * to update it.
 */
package me.renritra.Dota.Building;

import java.util.HashMap;
import java.util.Map;

import me.renritra.Dota.Main;

import org.bukkit.Location;

public class Building {

    protected final Main plugin;

    /**
     * Fixed anchor that every placement offset starts from; getLoc() hands out a clone so a caller
     * moving the result cannot shift the anchor.
     */
    private final Location loc;
    protected final String name;

    /**
     * Changes only through setDestroyed; destroy() itself does not set it.
     */
    protected boolean destroyed = false;
    /**
     * Becomes false in delete() or through setAvailable.
     */
    protected boolean available = true;

    // hp
    protected int live;
    protected int team;

    /**
     * Filled only by create(), mapping each placed block's location to its type id; a second
     * create() overwrites the same keys.
     */
    public Map<Location, Integer> locations = new HashMap<>();

    /**
     * Keys are insertion indices 0..n-1 because setLoc uses the current size as the key, and
     * create, delete and destroy rely on that when they loop with get(i).
     */
    protected Map<Integer, BuildingLocation> buildingLocations = new HashMap<>();

    public Building(Main plugin, Location loc, String name, int team, int live) {
        this.plugin = plugin;
        this.loc = loc;
        this.name = name;
        this.team = team;
        this.live = live;
    }

    /**
     * Placements go down in recording order, with the type id set first so that the optional data
     * byte is applied to the new block.
     */
    public void create() {
        for (int i = 0; i < buildingLocations.size(); i++) {
            BuildingLocation buildingLocation = buildingLocations.get(i);
            Location location = buildingLocation.getLoc();
            location.getBlock().setTypeId(buildingLocation.getId());
            if (buildingLocation.hasData()) {
                location.getBlock().setData(buildingLocation.getData());
            }
            locations.put(location, buildingLocation.getId());
        }
    }

    /**
     * Unlike destroy(), this also flags the building unavailable and clears the anchor block,
     * which is not one of the recorded placements.
     */
    public void delete() {
        for (int i = 0; i < buildingLocations.size(); i++) {
            BuildingLocation buildingLocation = buildingLocations.get(i);
            Location location = buildingLocation.getLoc();
            location.getBlock().setTypeId(buildingLocation.getAir());
        }
        available = false;
        loc.getBlock().setTypeId(0);
    }

    /**
     * Clears only the recorded blocks and leaves the anchor block and all flags untouched.
     */
    public void destroy() {
        for (int i = 0; i < buildingLocations.size(); i++) {
            BuildingLocation buildingLocation = buildingLocations.get(i);
            Location location = buildingLocation.getLoc();
            location.getBlock().setTypeId(buildingLocation.getAir());
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }

    public Location getLoc() {
        return loc.clone();
    }

    public String getName() {
        return name;
    }

    public int getLive() {
        return live;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    private void set(Location loc) {
        loc.getBlock().setTypeId(locations.get(loc));
    }

    private void setAir(Location loc) {
        loc.getBlock().setTypeId(0);
    }

    /**
     * Snaps the cursor to whole block coordinates, adds the offset, and mutates and returns the
     * same Location so that calls can chain, while storing a clone so that later moves leave the
     * entry fixed. Example: x 10.7 with offset 1 becomes 10 + 1 = 11.0.
     */
    protected Location setLoc(Location location, int x, int y, int z, int id) {
        location.setX(location.getBlockX() + x);
        location.setY(location.getBlockY() + y);
        location.setZ(location.getBlockZ() + z);
        BuildingLocation buildingLocation = new BuildingLocation(location.clone(), id);
        buildingLocations.put(buildingLocations.size(), buildingLocation);
        return location;
    }

    protected Location setLoc(Location location, int x, int y, int z, int id, byte data) {
        location.setX(location.getBlockX() + x);
        location.setY(location.getBlockY() + y);
        location.setZ(location.getBlockZ() + z);
        BuildingLocation buildingLocation = new BuildingLocation(location.clone(), id, data);
        buildingLocations.put(buildingLocations.size(), buildingLocation);
        return location;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
