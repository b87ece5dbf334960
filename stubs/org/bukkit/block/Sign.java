// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.block;

public class Sign extends BlockState {
	private final String[] lines;

	Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public String[] getLines() {
		return lines.clone();
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	@Override
	public boolean update() {
		if (!super.update()) {
			return false;
		}
		block.lines = lines.clone();
		return true;
	}
}
