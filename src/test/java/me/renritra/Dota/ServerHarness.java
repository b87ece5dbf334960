package me.renritra.Dota;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plugin from plugin.yml through the stand-in server in a temporary folder, with the op
 * Alice and the plain player Bob, and acts as they would.
 */
abstract class ServerHarness {
	@TempDir
	File folder;
	Server server;
	Main plugin;
	World world;
	Player alice;
	Player bob;

	@BeforeEach
	void start() throws Exception {
		server = new Server(folder, line -> { });
		plugin = (Main) server.start();
		world = server.getWorld("world");
		alice = server.join("Alice", true);
		bob = server.join("Bob", false);
	}

	void restart() throws Exception {
		server.stop();
		start();
	}

	Block block(int x, int y, int z) {
		return world.getBlockAt(x, y, z);
	}

	void sign(Player p, int x, int y, int z, String... typed) {
		server.writeSign(p, block(x, y, z), typed);
	}

	String[] lines(Block b) {
		return ((Sign) b.getState()).getLines();
	}

	/** The sign blocks whose second line is the tag. */
	List<Block> signs(String tag) {
		return world.getBlocks().stream().filter(b -> b.getState() instanceof Sign && lines(b)[1].equals(tag))
				.collect(Collectors.toList());
	}

	long count(int type) {
		return world.getBlocks().stream().filter(b -> b.getTypeId() == type).count();
	}

	void hit(Player p, Block b, int times) {
		for (int i = 0; i < times; i++) {
			server.click(p, Action.LEFT_CLICK_BLOCK, b);
		}
	}

	String last(Player p) {
		return p.getMessages().get(p.getMessages().size() - 1);
	}

	/** What "/dota gold" shows; the first call opens the account with 1000. */
	int gold(Player p) {
		server.command(p, "/dota gold");
		Matcher m = Pattern.compile("Du hast (-?\\d+) Gold").matcher(last(p));
		return m.find() ? Integer.parseInt(m.group(1)) : Integer.MIN_VALUE;
	}

	int rows(String table) throws SQLException {
		String url = "jdbc:sqlite:" + new File(folder, "plugins/Dota/dota.db");
		try (Connection c = DriverManager.getConnection(url);
				ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + table)) {
			return rs.getInt(1);
		}
	}
}
