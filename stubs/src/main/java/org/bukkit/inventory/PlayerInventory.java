// Stand-in for a Bukkit player's inventory: four armour slots and 36 slots, the hand at slot 0.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import org.bukkit.Material;

public class PlayerInventory {
	public final ItemStack[] armour = new ItemStack[4], slots = new ItemStack[36];

	public void setHelmet(ItemStack item) {
		armour[0] = item;
	}

	public void setChestplate(ItemStack item) {
		armour[1] = item;
	}

	public void setLeggings(ItemStack item) {
		armour[2] = item;
	}

	public void setBoots(ItemStack item) {
		armour[3] = item;
	}

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	public void setItemInHand(ItemStack item) {
		slots[0] = item;
	}

	// Each item goes to the first free slot; those that find none are returned by their index.
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int free = Arrays.asList(slots).indexOf(null);
			if (free < 0) {
				left.put(i, items[i]);
			} else {
				slots[free] = items[i];
			}
		}
		return left;
	}

	public void clear() {
		Arrays.fill(armour, null);
		Arrays.fill(slots, null);
	}
}
