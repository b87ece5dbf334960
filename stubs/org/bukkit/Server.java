// Stand-in for the Bukkit server API, not the real one: only the members this plugin calls.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.Level;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server's own part: it loads the plugin that plugin.yml names, keeps one world and the
 * players, and turns what a player does into the plugin's events and commands. Every message a
 * player gets goes to out as "[NAME] message".
 */
public class Server {
	private final File folder;
	private final Consumer<String> out;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private Map<String, Map<String, Object>> commands;

	public Server(File folder, Consumer<String> out) {
		this.folder = folder;
		this.out = out;
	}

	/**
	 * Reads plugin.yml from the classpath, creates the class named by main: with the data folder
	 * plugins/NAME, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin start() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + name), name);
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public int broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
		return players.size();
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Player join(String name, boolean op) {
		Player player = new Player(name, op, out);
		players.put(name, player);
		return player;
	}

	/**
	 * Hands a player's "/LABEL ARGS" line to onCommand when plugin.yml declares LABEL, and shows
	 * the command's usage when onCommand returns false.
	 */
	public void command(Player player, String line) {
		String[] words = line.trim().substring(1).split(" +");
		String label = words[0];
		Map<String, Object> command = commands.get(label.toLowerCase());
		if (command == null) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		boolean done;
		try {
			done = plugin.onCommand(player, new Command(label.toLowerCase()), label,
					Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			plugin.getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + line.trim() + "'", e);
			player.sendMessage("An internal error occurred while attempting to perform this command");
			return;
		}
		Object usage = command.get("usage");
		if (!done && usage != null) {
			for (String usageLine : usage.toString().replace("<command>", label).split("\n")) {
				player.sendMessage(usageLine);
			}
		}
	}

	/**
	 * The block becomes air unless a listener cancels the break.
	 */
	public void breakBlock(Player player, Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			block.setTypeId(0);
		}
	}

	/**
	 * The block is set first; a cancelled place puts the old block back.
	 */
	public void placeBlock(Player player, Block block, int type) {
		int oldType = block.getTypeId();
		BlockState old = block.getState();
		block.setTypeId(type);
		BlockPlaceEvent event = new BlockPlaceEvent(block, player);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			block.setTypeId(oldType);
			old.update();
		}
	}

	/**
	 * Sets a sign post, then writes the lines that the listeners leave in the event. Lines not
	 * typed are empty.
	 */
	public void writeSign(Player player, Block block, String... typed) {
		String[] lines = {"", "", "", ""};
		System.arraycopy(typed, 0, lines, 0, typed.length);
		block.setType(Material.SIGN_POST);
		SignChangeEvent event = new SignChangeEvent(block, player, lines);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && block.getState() instanceof Sign) {
			Sign sign = (Sign) block.getState();
			for (int i = 0; i < 4; i++) {
				sign.setLine(i, event.getLine(i));
			}
			sign.update();
		}
	}

	public void click(Player player, Action action, Block block) {
		pluginManager.callEvent(new PlayerInteractEvent(player, action, block));
	}
}
