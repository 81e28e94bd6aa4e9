// Stand-in for Bukkit's plugin base class: the server sets its fields before onEnable.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Server server;
	public PluginDescriptionFile description;
	public File dataFolder;
	Config config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public Config getConfig() {
		return config == null ? config = new Config() : config;
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (Writer w = new FileWriter(new File(dataFolder, "config.yml"))) {
			new Yaml().dump(getConfig().keys, w);
		} catch (IOException e) {
			// Bukkit logs a failed config save and carries on; this throws UncheckedIOException
			// instead.
			throw new UncheckedIOException(e);
		}
	}

	// The keys of plugins/<name>/config.yml.
	public class Config {
		final Map<String, Object> keys;

		Config() {
			File f = new File(dataFolder, "config.yml");
			try {
				keys = Server.yaml(f.exists() ? new FileInputStream(f) : null);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		public Config options() {
			return this;
		}

		// Adds the keys of the config.yml bundled in the plugin that the file lacks.
		public void copyDefaults(boolean copy) {
			if (copy) {
				Server.yaml(JavaPlugin.this.getClass().getResourceAsStream("/config.yml")).forEach(keys::putIfAbsent);
			}
		}
	}
}
