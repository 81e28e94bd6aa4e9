/*
 * Runs the plugin end to end by feeding console lines to a new Server for each test and checking
 * the text it prints. Each script goes through console, which sends System.out into a buffer while
 * Server.run loads the class named in plugin.yml, enables it, plays the lines and disables it. KIT
 * and REST together spell what inv prints for a player holding the join kit: four diamond armour
 * pieces, a sword in slot 0, 25 cookies in slot 1, no experience and two achievements.
 */
package me.Lannovik.WearMe;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

/**
 * Plays console lines at the stand-in server, which loads the plugin from plugin.yml as the start
 * does, and reads what it prints.
 */
public class WearMeTest {

	/**
	 * KIT stops inside the slot list so each test can finish it: REST for the full kit, ", 1=25"
	 * after a command that changed nothing, or "], exp" after a respawn, which gives back only the
	 * sword.
	 */
	static final String KIT = "A: armour [1 DIAMOND_HELMET damage 0, 1 DIAMOND_CHESTPLATE damage 0, 1 DIAMOND_LEGGINGS damage 0,"
			+ " 1 DIAMOND_BOOTS damage 0], slots [0=1 DIAMOND_SWORD damage 0";
	static final String REST = ", 1=25 COOKIE damage 0], exp 0.0, achievements [OVERKILL, ACQUIRE_IRON]\n";

	Server server = new Server();

	String console(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			server.run(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		} finally {
			// System.out is restored in finally, so a run that throws does not leave later tests
			// printing into this buffer.
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void enableAndStopWriteTheConfig() throws Exception {
		File config = new File("plugins/WearMe/config.yml");
		// Deleting first makes the assertion prove this run wrote the file. The path assumes
		// plugin.yml names the plugin WearMe, since Server.run puts the data folder at
		// plugins/<name>.
		config.delete();
		console("stop");
		assertTrue(config.exists());
	}

	@Test
	public void csharpEnchantsTheHeldItemOnlyWithPermission() throws Exception {
		String out = console("join A", "A /csharp", "inv A", "perm A combat.sharp", "A /csharp", "inv A", "hold A AIR 0", "A /csharp");
		// The denial is followed straight by an unchanged inventory line, so the refused command
		// left the sword bare.
		assertTrue(out.contains("You do not have permission to Do this Command >:c\n" + KIT + ", 1=25"));
		assertTrue(out.contains("Enchanted your Sword!\n[A sees POTION_BREAK]\nA: "));
		// endsWith proves the last /csharp, with AIR in hand, printed nothing;
		// ItemStack.addEnchantment throws on AIR, and Server.run would have printed that
		// exception.
		assertTrue(out.endsWith("0=1 DIAMOND_SWORD damage 0 {DAMAGE_ALL=1}" + REST));
	}

	@Test
	public void kfireAliasGivesFireAspect() throws Exception {
		// /KFIRE in capitals still reaches the command, because Server matches labels and aliases
		// in lower case.
		String out = console("join A", "perm A combat.fire", "A /KFIRE", "inv A", "hold A COOKIE 0", "A /cfire");
		assertTrue(out.contains("Enchanted your Sword!\n[A sees MOBSPAWNER_FLAMES]"));
		assertTrue(out.endsWith("DIAMOND_SWORD damage 0 {FIRE_ASPECT=1}" + REST));
	}

	@Test
	public void cknockGivesKnockback() throws Exception {
		String out = console("join A", "perm A combat.knock", "A /cknock", "inv A", "hold A COOKIE 0", "A /cknock");
		assertTrue(out.contains("Enchanted your Sword!\n[A sees POTION_BREAK]"));
		assertTrue(out.endsWith("DIAMOND_SWORD damage 0 {KNOCKBACK=1}" + REST));
	}

	@Test
	public void crepairMendsTheHeldSwordOnly() throws Exception {
		String out = console("join A", "perm A combat.repair", "hold A DIAMOND_SWORD 100", "A /crepair", "inv A", "hold A COOKIE 5",
				"A /crepair", "inv A");
		// The sword held at damage 100 shows damage 0 after /crepair, while the cookie keeps
		// damage 5.
		assertTrue(out.contains(KIT + ", 1=25"));
		assertTrue(out.contains("0=1 COOKIE damage 5"));
	}

	@Test
	public void combatMePrintsNineHelpLinesToPlayersOnly() throws Exception {
		String out = console("join A", "A /combatme", "console /combatme");
		// Splitting on "[to A]" gives one piece more than the tag occurs: 3 join lines plus 9 help
		// lines. The console only ever gets "[to console]".
		assertEquals(3 + 9, out.split("\\[to A]").length - 1);
		assertTrue(out.endsWith("Command: /krepair\n[to console] [CombatMe] Only players can Do this Command\n"));
	}

	@Test
	public void joinGivesTheKitThroughTheRegisteredListener() throws Exception {
		String out = console("join A", "inv A");
		assertTrue(out.contains("[to A] [CombatMe] This Server is Running CombatMe V 1.2\n[to A] Made by SampleAuthor\n"
				+ "[to A] Giving you full Diamond Armor!\n" + KIT + REST));
		// handlers keeps registration order, so this is the listener registered first.
		Object listener = server.getPluginManager().handlers.values().iterator().next();
		assertSame(server.plugin, ((WearMePlayerListener) listener).getPlugin());
	}

	@Test
	public void deathDropsNothing() throws Exception {
		// The empty list shows the death handler removed every drop, kit items included.
		assertTrue(console("join A", "die A").endsWith("A dropped []\n"));
	}

	@Test
	public void respawnGivesTheArmourAndSwordAgain() throws Exception {
		assertTrue(console("join A", "die A", "respawn A", "inv A").contains(KIT + "], exp"));
	}

	@Test
	public void quitClearsInventoryAndProgressAndTheNextJoinGivesTheKit() throws Exception {
		String out = console("join A", "xp A 0.5", "quit A", "inv A", "join A", "inv A");
		// exp reads 0.0 although it was set to 0.5, so quitting also reset experience.
		assertTrue(out.contains("A: armour [null, null, null, null], slots [], exp 0.0,"));
		// A single cookie stack at the end shows the second join did not add the kit on top of the
		// first.
		assertTrue(out.endsWith(KIT + REST));
	}
}
