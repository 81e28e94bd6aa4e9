// Stand-in for a Bukkit player: prints what it is sent and shown.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Achievement;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	final String name;
	public final Set<String> perms = new HashSet<>();
	public final Set<Achievement> achievements = new LinkedHashSet<>();
	final PlayerInventory inventory = new PlayerInventory();
	float exp;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only nodes added with a perm line count here; Bukkit also applies permission defaults and
	 * operator status.
	 */
	public boolean hasPermission(String node) {
		return perms.contains(node);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public Location getEyeLocation() {
		return new Location();
	}

	public void playEffect(Location at, Effect effect, int data) {
		System.out.println("[" + name + " sees " + effect + "]");
	}

	public void awardAchievement(Achievement a) {
		achievements.add(a);
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}
}
