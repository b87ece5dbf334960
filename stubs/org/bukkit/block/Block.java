// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * One block: its type id, its data byte and, for sign posts (63) and wall signs (68), four lines.
 */
public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;
	int type;
	byte data;
	String[] lines = {"", "", "", ""};

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public int getTypeId() {
		return type;
	}

	/**
	 * A new type is a new block: its data goes back to 0 and its sign text is gone.
	 */
	public boolean setTypeId(int type) {
		if (type != this.type) {
			this.type = type;
			data = 0;
			lines = new String[] {"", "", "", ""};
		}
		return true;
	}

	public void setType(Material material) {
		setTypeId(material.getId());
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public BlockState getState() {
		return type == 63 || type == 68 ? new Sign(this) : new BlockState(this);
	}
}
