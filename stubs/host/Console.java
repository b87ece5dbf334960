// Stand-in for a Bukkit server's console, not a real server: the start of this project. It reads
// one line a verb from standard input and prints what the players get and the plugin's log.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Console {
	private static final String VERBS = "join NAME [op] | NAME sign X Y Z L1|L2|L3|L4 | NAME break|hit|use X Y Z"
			+ " | NAME place X Y Z TYPEID | NAME /dota ... | look X Y Z | blocks | inv NAME | stop";

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%6$s%n");
		Server server = new Server(new File("."), line -> System.out.println(line.replaceAll("\u00A7.", "")));
		server.start();
		System.out.println("Bereit. " + VERBS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (line.trim().isEmpty()) {
				continue;
			}
			try {
				run(server, line.trim());
			} catch (RuntimeException e) {
				System.out.println("? " + line.trim() + " (" + VERBS + ")");
			}
		}
		server.stop();
	}

	private static void run(Server server, String line) {
		World world = server.getWorld("world");
		String[] w = line.split(" +", 6);
		switch (w[0]) {
			case "join":
				server.join(w[1], w.length > 2 && w[2].equals("op"));
				return;
			case "look":
				Block b = block(world, w, 1);
				String text = b.getState() instanceof Sign ? " " + String.join(" | ", ((Sign) b.getState()).getLines()) : "";
				System.out.println(line.substring(5) + ": " + b.getTypeId() + ":" + b.getData() + text);
				return;
			case "blocks":
				Map<Integer, Integer> count = new TreeMap<>();
				for (Block block : world.getBlocks()) {
					if (block.getTypeId() != 0) {
						count.merge(block.getTypeId(), 1, Integer::sum);
					}
				}
				System.out.println("blocks " + count);
				return;
			case "inv":
				for (ItemStack item : server.getPlayer(w[1]).getInventory().getContents()) {
					System.out.println(w[1] + " item " + item.getTypeId() + " x" + item.getAmount() + " " + item.getEnchantments());
				}
				for (PotionEffect effect : server.getPlayer(w[1]).getActivePotionEffects()) {
					System.out.println(w[1] + " effect " + effect.getType() + " " + effect.getDuration() + " " + effect.getAmplifier());
				}
				return;
			default:
		}
		Player p = server.getPlayer(w[0]);
		if (p == null) {
			throw new IllegalArgumentException(line);
		}
		if (w[1].startsWith("/")) {
			server.command(p, line.substring(line.indexOf('/')));
			return;
		}
		Block b = block(world, w, 2);
		switch (w[1]) {
			case "sign":
				server.writeSign(p, b, w[5].split("\\|", 4));
				return;
			case "break":
				server.breakBlock(p, b);
				return;
			case "place":
				server.placeBlock(p, b, Integer.parseInt(w[5]));
				return;
			case "hit":
				server.click(p, Action.LEFT_CLICK_BLOCK, b);
				return;
			case "use":
				server.click(p, Action.RIGHT_CLICK_BLOCK, b);
				return;
			default:
				throw new IllegalArgumentException(line);
		}
	}

	private static Block block(World world, String[] w, int at) {
		return world.getBlockAt(Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]), Integer.parseInt(w[at + 2]));
	}
}
