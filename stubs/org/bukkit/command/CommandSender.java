// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();
}
