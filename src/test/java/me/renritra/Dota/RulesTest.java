/*
 * Covers the rules behind the jobs: charging gold, naming shop items, reading a nexus colour,
 * permission on building signs, and which click acts on which sign.
 */
package me.renritra.Dota;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.event.block.Action;
import org.junit.jupiter.api.Test;

/**
 * The rules and branches that the jobs rest on.
 */
class RulesTest extends ServerHarness {

	/**
	 * Bob's first click opens an account with 1000, and item 2 costs 500, so two buys reach
	 * exactly 0 and the third and fourth are refused.
	 */
	@Test
	void setMoneyChargesDownToZeroAndRefusesWithoutAccountOrGold() {
		sign(alice, 0, 64, 0, "[Dota]", "[Shop]", "2");
		for (int i = 0; i < 4; i++) {
			server.click(bob, Action.RIGHT_CLICK_BLOCK, block(0, 64, 0));
		}
		assertEquals(2, bob.getInventory().getContents().length);
		assertEquals(0, gold(bob));
		assertEquals(2, bob.getMessages().stream().filter(m -> m.contains("Nicht genug Gold")).count());
		assertTrue(bob.getMessages().get(0).contains("neues Konto"));
	}

	@Test
	void shopSignNamesItemsOneToTwelveAndElseFehler() {
		String[] names = {"Excalibur", "Langschwert", "Kurzschwert", "Langbogen", "Pfeile", "Bogen", "Ruestung",
				"Steine", "Windstiefel", "Blindheit", "Gegengift", "Gift"};
		for (int i = 1; i <= 12; i++) {
			sign(alice, i, 64, 0, "[Dota]", "[Shop]", "" + i);
			assertEquals(names[i - 1], lines(block(i, 64, 0))[3]);
		}
		for (String other : new String[] {"0", "13", " 1", "Gift"}) {
			sign(alice, 0, 64, 0, "[Dota]", "[Shop]", other);
			assertEquals("Fehler", lines(block(0, 64, 0))[3], other);
		}
	}

	/**
	 * 200 is above the byte range and "rot" is no number, so both colours become 0; the second
	 * nexus still gets id 1.
	 */
	@Test
	void nexusColourThatIsNoByteGivesZero() {
		sign(alice, 0, 64, 0, "[Dota]", "[NexusB]", "200");
		sign(alice, 40, 64, 0, "[Dota]", "[NexusB]", "rot");
		assertEquals(35, block(0, 68, 0).getTypeId());
		assertEquals(0, block(0, 68, 0).getData());
		assertEquals(0, block(40, 68, 0).getData());
		assertEquals("Neuer Nexus mit der Id 1 erstellt.", last(alice));
	}

	/**
	 * Bob has no permission, so no building is built, the shop sign keeps its lower-case lines and
	 * no item name, and he gets no message.
	 */
	@Test
	void withoutPermissionSignsStayAsTyped() {
		for (String tag : new String[] {"[NexusB]", "[TowerB]", "[MainB]", "[ShopB]"}) {
			sign(bob, 0, 64, 0, "[Dota]", tag);
			assertEquals(0, block(0, 67, 0).getTypeId(), tag);
		}
		sign(bob, 0, 64, 0, "[dota]", "[shop]", "1");
		assertArrayEquals(new String[] {"[dota]", "[shop]", "1", ""}, lines(block(0, 64, 0)));
		assertTrue(bob.getMessages().isEmpty());
	}

	/**
	 * A right click on a tower sign, a left click on a shop sign and a left click on a sign whose
	 * first line is not "[Dota]" each leave the messages and inventory unchanged.
	 */
	@Test
	void clicksActOnlyOnTheirKindOfDotaSign() {
		sign(alice, 0, 64, 0, "[Dota]", "[TowerB]");
		sign(alice, 20, 64, 0, "[Dota]", "[Shop]", "5");
		sign(bob, 40, 64, 0, "[Other]", "[Tower]", "0");
		gold(alice);
		int seen = alice.getMessages().size();
		server.click(alice, Action.RIGHT_CLICK_BLOCK, block(0, 71, 0));
		server.click(alice, Action.LEFT_CLICK_BLOCK, block(20, 64, 0));
		server.click(alice, Action.LEFT_CLICK_BLOCK, block(40, 64, 0));
		assertEquals(seen, alice.getMessages().size());
		assertEquals(0, alice.getInventory().getContents().length);
	}
}
