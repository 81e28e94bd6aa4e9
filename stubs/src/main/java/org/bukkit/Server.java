// Stand-in for a Bukkit server: loads the plugin that plugin.yml names and plays a console.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.stream.IntStream;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead loads the plugin itself and plays console
 * lines at it.
 */
public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	public JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		new Server().run(System.in);
	}

	public static Map<String, Object> yaml(InputStream in) {
		Map<String, Object> m = in == null ? null : new Yaml().load(in);
		return m == null ? new LinkedHashMap<>() : m;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@SuppressWarnings("unchecked")
	public void run(InputStream in) throws Exception {
		Map<String, Object> yml = yaml(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.description = new PluginDescriptionFile(yml);
		plugin.dataFolder = new File("plugins", plugin.description.getName());
		((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, c) -> {
			Command cmd = new Command(name);
			commands.put(name.toLowerCase(), cmd);
			if (c != null && c.get("aliases") != null) {
				c.get("aliases").forEach(a -> commands.put(a.toLowerCase(), cmd));
			}
		});
		plugin.onEnable();
		BufferedReader lines = new BufferedReader(new InputStreamReader(in));
		for (String l; (l = lines.readLine()) != null && !l.trim().equals("stop");) {
			try {
				line(l.trim().split(" +"));
			} catch (Exception e) {
				System.out.println(e.getCause() == null ? e : e.getCause());
			}
		}
		plugin.onDisable();
	}

	void line(String[] w) throws Exception {
		if (w.length > 1 && w[1].startsWith("/")) {
			String label = w[1].substring(1);
			Command cmd = commands.get(label.toLowerCase());
			if (cmd == null) {
				System.out.println("Unknown command " + label);
			} else {
				CommandSender sender = w[0].equals("console") ? m -> System.out.println("[to console] " + m.replaceAll("\u00a7.", ""))
						: players.get(w[0]);
				// The return value is ignored here, whereas Bukkit sends the command's usage from
				// plugin.yml when onCommand returns false.
				plugin.onCommand(sender, cmd, label, Arrays.copyOfRange(w, 2, w.length));
			}
			return;
		}
		Player p = w[0].equals("join") ? players.computeIfAbsent(w[1], Player::new) : players.get(w[1]);
		PlayerInventory inv = p.getInventory();
		switch (w[0]) {
			case "join" -> call(new PlayerJoinEvent(), p);
			case "perm" -> p.perms.add(w[2]);
			case "hold" -> {
				ItemStack item = new ItemStack(Material.valueOf(w[2]), 1);
				item.setDurability(Short.parseShort(w[3]));
				inv.setItemInHand(item);
			}
			case "xp" -> p.setExp(Float.parseFloat(w[2]));
			case "die" -> {
				PlayerDeathEvent death = new PlayerDeathEvent();
				for (ItemStack[] items : List.of(inv.armour, inv.slots)) {
					Arrays.stream(items).filter(Objects::nonNull).forEach(death.drops::add);
				}
				inv.clear();
				pluginManager.call(death);
				System.out.println(p.getName() + " dropped " + death.drops);
			}
			case "respawn" -> call(new PlayerRespawnEvent(), p);
			case "quit" -> call(new PlayerQuitEvent(), p);
			case "inv" -> System.out.println(p.getName() + ": armour " + Arrays.toString(inv.armour) + ", slots "
					+ IntStream.range(0, inv.slots.length).filter(i -> inv.slots[i] != null).mapToObj(i -> i + "=" + inv.slots[i]).toList()
					+ ", exp " + p.getExp() + ", achievements " + p.achievements);
			default -> System.out.println("Unknown line " + w[0]);
		}
	}

	void call(PlayerEvent event, Player p) throws Exception {
		event.player = p;
		pluginManager.call(event);
	}
}
