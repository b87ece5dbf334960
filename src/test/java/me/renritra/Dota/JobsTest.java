/*
 * Runs each job against a freshly started plugin with the op Alice and the plain player Bob,
 * driving it through signs, clicks, breaks, places and commands. Results are read from the world's
 * blocks, the players' messages, inventories and effects, and the rows in the database file. Tests
 * that check persistence stop the server first, because the rows are only counted after the plugin
 * is disabled. Some tests reach into the plugin with reflection to check state that no command
 * shows.
 */
package me.renritra.Dota;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.renritra.Dota.Shopitems.Bomben;
import me.renritra.Dota.Shopitems.Kampfstab;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/**
 * One test for each job in shared/JOBS.md, numbered as there.
 */
class JobsTest extends ServerHarness {

	/**
	 * After two starts without a stop between them, the single row per table shows that disabling
	 * writes the rows anew instead of adding to them.
	 */
	@Test
	void job01StartWritesConfigAndStopWritesTheRowsAnew() throws Exception {
		assertTrue(new File(folder, "plugins/Dota/config.yml").isFile());
		sign(alice, 0, 64, 0, "[Dota]", "[TowerB]");
		server.command(alice, "/dota gold");
		server.stop();
		assertEquals(1, rows("tower"));
		assertEquals(1, rows("player"));
		start();
		start(); // the server before died without onDisable
		assertEquals(1, block(0, 67, 0).getTypeId());
		server.stop();
		assertEquals(1, rows("tower"));
		assertEquals(1, rows("player"));
	}

	/**
	 * The tower at x=40 is deleted, so after the restart the tower at x=60 is read back as id 0 on
	 * its sign; the gold is 1000 for the new account plus 234.
	 */
	@Test
	void job02BuildingsAndGoldOutlastARestartAndIdsMoveDown() throws Exception {
		sign(alice, 0, 64, 0, "[Dota]", "[NexusB]", "14");
		sign(alice, 40, 64, 0, "[Dota]", "[TowerB]");
		sign(alice, 60, 64, 0, "[Dota]", "[TowerB]");
		sign(alice, 100, 64, 0, "[Dota]", "[MainB]");
		sign(alice, 140, 64, 0, "[Dota]", "[ShopB]");
		gold(alice);
		server.command(alice, "/dota gold Alice 234");
		server.command(alice, "/dota tower delete 0");
		restart();
		assertEquals(35, block(0, 68, 0).getTypeId());
		assertEquals(14, block(0, 68, 0).getData());
		assertEquals(0, block(40, 67, 0).getTypeId());
		assertArrayEquals(new String[] {"[Dota]", "[Tower]", "0", ""}, lines(block(60, 71, 0)));
		assertEquals(4, signs("[Main]").size());
		assertEquals(250, count(5));
		assertEquals(1234, gold(alice));
	}

	@Test
	void job03NexusSignBuildsGlassAndColouredWool() {
		sign(alice, 0, 64, 0, "[Dota]", "[NexusB]", "5");
		assertEquals(20, block(0, 67, 0).getTypeId());
		assertEquals(35, block(0, 68, 0).getTypeId());
		assertEquals(5, block(0, 68, 0).getData());
		assertEquals("Neuer Nexus mit der Id 0 erstellt.", last(alice));
	}

	@Test
	void job04TowerSignBuildsStoneAndItsOwnSign() {
		sign(alice, 0, 64, 0, "[Dota]", "[TowerB]");
		assertEquals(1, block(0, 67, 0).getTypeId());
		assertEquals(35, count(1));
		assertArrayEquals(new String[] {"[Dota]", "[Tower]", "0", ""}, lines(block(0, 71, 0)));
	}

	@Test
	void job05MainSignBuildsFourSigns() {
		sign(alice, 0, 64, 0, "[Dota]", "[MainB]");
		List<Block> signs = signs("[Main]");
		assertEquals(4, signs.size());
		for (Block b : signs) {
			assertArrayEquals(new String[] {"[Dota]", "[Main]", "0", ""}, lines(b));
		}
		assertTrue(count(97) > 0);
	}

	@Test
	void job06ShopSignBuildsAWoodenHouse() {
		sign(alice, 0, 64, 0, "[Dota]", "[ShopB]");
		assertEquals(5, block(0, 67, 0).getTypeId());
		assertEquals(250, count(5));
	}

	@Test
	void job07ShopSignGetsTheItemName() {
		sign(alice, 0, 64, 0, "[dota]", "[shop]", "3");
		assertArrayEquals(new String[] {"[Dota]", "[Shop]", "3", "Kurzschwert"}, lines(block(0, 64, 0)));
		assertEquals("Schild erstellt.", last(alice));
	}

	/**
	 * Alice starts with 1000 and gets 1000 more, so 2000 less the four prices; items 4 and 5 go
	 * into her inventory, while items 10 and 12 put effects on Bob, not on the buyer.
	 */
	@Test
	void job08BuyingChargesAndGivesItemsStacksAndEffects() {
		gold(alice);
		server.command(alice, "/dota gold Alice 1000");
		for (String item : new String[] {"4", "5", "10", "12"}) {
			sign(alice, 0, 64, 0, "[Dota]", "[Shop]", item);
			server.click(alice, Action.RIGHT_CLICK_BLOCK, block(0, 64, 0));
		}
		assertEquals(2000 - 500 - 250 - 500 - 275, gold(alice));
		ItemStack[] items = alice.getInventory().getContents();
		assertEquals(261, items[0].getTypeId());
		assertEquals(1, (int) items[0].getEnchantments().values().iterator().next());
		assertEquals(262, items[1].getTypeId());
		assertEquals(16, items[1].getAmount());
		assertTrue(alice.getActivePotionEffects().isEmpty());
		List<PotionEffectType> effects = bob.getActivePotionEffects().stream().map(PotionEffect::getType)
				.collect(Collectors.toList());
		assertEquals(Arrays.asList(PotionEffectType.BLINDNESS, PotionEffectType.POISON), effects);
		assertEquals(6000, bob.getActivePotionEffects().stream().skip(1).findFirst().get().getDuration());
		// The three shop items are also handed to Bob directly, and their types and enchantments
		// are checked in the order they were added.
		new Kampfstab().addItem(bob);
		new Bomben().addItem(bob);
		new me.renritra.Dota.Shopitems.Test().addItem(bob);
		items = bob.getInventory().getContents();
		assertEquals("280 {KNOCKBACK=2}, 46 {}, 276 {DAMAGE_ALL=10}", Arrays.stream(items)
				.map(i -> i.getTypeId() + " " + i.getEnchantments()).collect(Collectors.joining(", ")));
	}

	/**
	 * Nine hits leave the tower standing, and the tenth removes it; the messages are checked on
	 * Bob, who did not hit, so they reach other players too.
	 */
	@Test
	void job09TenthHitDestroysTheTower() {
		sign(alice, 0, 64, 0, "[Dota]", "[TowerB]");
		hit(alice, block(0, 71, 0), 9);
		assertEquals(35, count(1));
		assertEquals("Ein Turm hat 10 Schaden genommen.", last(bob));
		hit(alice, block(0, 71, 0), 1);
		assertEquals(0, count(1));
		assertEquals("Ein Turm wurde zerstört.", last(bob));
		// After the tower is destroyed, further hits are reported as damage again.
		hit(alice, block(0, 71, 0), 9);
		assertEquals("Ein Turm hat 10 Schaden genommen.", last(bob));
	}

	/**
	 * Three hits leave every block of the main building in place, and the fourth removes them all.
	 */
	@Test
	void job10FourthHitDestroysTheMainBuilding() {
		sign(alice, 0, 64, 0, "[Dota]", "[MainB]");
		long stones = count(97);
		Block sign = signs("[Main]").get(0);
		hit(alice, sign, 3);
		assertEquals(stones, count(97));
		hit(alice, sign, 1);
		assertEquals(0, count(97));
		assertEquals("Ein Hauptgebäude wurde zerstört.", last(alice));
	}

	/**
	 * Nexus and shop blocks are kept with a message, while tower and main blocks break but poison
	 * the breaker; the shop sign stays a sign post (63) for Bob and breaks for Alice.
	 */
	@Test
	void job11BreakingIsGuardedOrPoisoned() {
		sign(alice, 0, 64, 0, "[Dota]", "[NexusB]");
		sign(alice, 30, 64, 0, "[Dota]", "[ShopB]");
		sign(alice, 60, 64, 0, "[Dota]", "[TowerB]");
		sign(alice, 100, 64, 0, "[Dota]", "[MainB]");
		sign(alice, 0, 64, 20, "[Dota]", "[Shop]", "1");
		server.breakBlock(alice, block(0, 67, 0));
		assertEquals(20, block(0, 67, 0).getTypeId());
		assertEquals("Du kannst keine Nexusblöcke zerstören.", last(alice));
		server.breakBlock(alice, block(30, 67, 0));
		assertEquals(5, block(30, 67, 0).getTypeId());
		assertEquals("Du kannst keine Shopblöcke abbauen.", last(alice));
		server.breakBlock(alice, block(60, 67, 0));
		assertEquals(0, block(60, 67, 0).getTypeId());
		assertPoisoned(alice);
		Block mainStone = world.getBlocks().stream().filter(b -> b.getTypeId() == 97 && b.getLocation().getX() > 80)
				.findFirst().get();
		server.breakBlock(bob, mainStone);
		assertPoisoned(bob);
		server.breakBlock(bob, block(0, 64, 20));
		assertEquals(63, block(0, 64, 20).getTypeId());
		server.breakBlock(alice, block(0, 64, 20));
		assertEquals(0, block(0, 64, 20).getTypeId());
	}

	/**
	 * Checks only the first active effect of the player.
	 */
	private void assertPoisoned(Player p) {
		PotionEffect effect = p.getActivePotionEffects().iterator().next();
		assertEquals(PotionEffectType.POISON, effect.getType());
		assertEquals(1200, effect.getDuration());
		assertEquals(1, effect.getAmplifier());
	}

	/**
	 * Placing on the tower's block is refused, a block at the sign's place leaves the sign's lines
	 * as they were, and one block above the sign is allowed.
	 */
	@Test
	void job12NoBlockOnBuildingsOrTheTowerSign() {
		sign(alice, 0, 64, 0, "[Dota]", "[TowerB]");
		server.placeBlock(alice, block(0, 67, 0), 4);
		assertEquals(1, block(0, 67, 0).getTypeId());
		assertEquals("Du kannst hier keine Blöcke setzen.", last(alice));
		server.placeBlock(alice, block(0, 71, 0), 4);
		assertArrayEquals(new String[] {"[Dota]", "[Tower]", "0", ""}, lines(block(0, 71, 0)));
		server.placeBlock(alice, block(0, 72, 0), 4);
		assertEquals(4, block(0, 72, 0).getTypeId());
	}

	/**
	 * The second gold query still shows 1000, so the account is opened only once; setting gold
	 * adds to it, 1000 + 50 = 1050.
	 */
	@Test
	void job13DotaShowsHelpAndGold() {
		server.command(alice, "/dota");
		assertEquals(4, alice.getMessages().size());
		assertEquals(1000, gold(alice));
		assertEquals(1000, gold(alice));
		server.command(alice, "/dota gold Ghost 50");
		assertTrue(last(alice).startsWith("/dota "));
		server.command(alice, "/dota gold Alice 50");
		assertTrue(last(alice).endsWith("Alice Gold wurde auf 1050 gesetzt."));
		server.command(bob, "/dota gold Alice 50");
		assertTrue(last(bob).endsWith("Du das Gold von anderen nicht setzen."));
		assertEquals(1050, gold(alice));
	}

	@Test
	void job14EndRebuildsDestroyedBuildings() {
		sign(alice, 0, 64, 0, "[Dota]", "[TowerB]");
		sign(alice, 40, 64, 0, "[Dota]", "[MainB]");
		long stones = count(1);
		long mainStones = count(97);
		hit(alice, block(0, 71, 0), 10);
		hit(alice, signs("[Main]").get(0), 4);
		assertEquals(0, count(97));
		server.command(alice, "/dota end");
		assertEquals(stones, count(1));
		assertEquals(mainStones, count(97));
		assertEquals(4, signs("[Main]").size());
	}

	/**
	 * Each malformed or unknown delete shows the usage and leaves all 35 tower blocks; the real
	 * delete also clears the sign block and, after the stop, the table.
	 */
	@Test
	void job15DeleteClearsTheBuildingAndShowsUsageOnBadInput() throws Exception {
		sign(alice, 0, 64, 0, "[Dota]", "[TowerB]");
		for (String bad : new String[] {"/dota tower delete 1", "/dota tower delete", "/dota tower delete 0 0", "/dota tower"}) {
			server.command(alice, bad);
			assertTrue(last(alice).startsWith("/dota "), bad);
		}
		assertEquals(35, count(1));
		server.command(alice, "/dota tower delete 0");
		assertEquals("0. Turm wird gelöscht.", last(alice));
		assertEquals(0, count(1));
		assertEquals(0, block(0, 64, 0).getTypeId());
		server.stop();
		assertEquals(0, rows("tower"));
	}

	/**
	 * Bob's create adds no second game and gets a reply, while Alice's create sends her nothing;
	 * the private field is read through reflection because no command shows the count.
	 */
	@Test
	void job16GameCreateAddsAGame() throws Exception {
		server.command(alice, "/dota game create");
		server.command(bob, "/dota game create");
		Field field = Main.class.getDeclaredField("spielmanager");
		field.setAccessible(true);
		assertEquals(1, ((Spielmanager) field.get(plugin)).getSpiele().size());
		assertTrue(alice.getMessages().isEmpty());
		assertFalse(bob.getMessages().isEmpty());
		for (String few : new String[] {"/dota game", "/dota game start", "/dota game team1 x add"}) {
			server.command(alice, few);
			assertTrue(last(alice).startsWith("/dota "), few);
		}
	}
}
