// Stand-in for Bukkit's PlayerDeathEvent: what the player drops.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {
	public final List<ItemStack> drops = new ArrayList<>();

	public List<ItemStack> getDrops() {
		return drops;
	}
}
