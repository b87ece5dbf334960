// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit;

public enum Material {
	SIGN_POST(63);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
