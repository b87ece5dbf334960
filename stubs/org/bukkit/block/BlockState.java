// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.block;

/**
 * A snapshot of a block; only update() writes it back, and only while the block keeps its type.
 */
public class BlockState {
	protected final Block block;
	private final int type;
	private final byte data;

	BlockState(Block block) {
		this.block = block;
		type = block.type;
		data = block.data;
	}

	public Block getBlock() {
		return block;
	}

	public boolean update() {
		if (block.type != type) {
			return false;
		}
		block.data = data;
		return true;
	}
}
