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

	Server server = new Server();

	String console(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			server.run(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void enableAndStopWriteTheConfig() throws Exception {
		File config = new File("plugins/WearMe/config.yml");
		config.delete();
		console("stop");
		assertTrue(config.exists());
	}
}
