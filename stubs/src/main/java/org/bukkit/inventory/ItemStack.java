// Stand-in for a Bukkit item stack.
package org.bukkit.inventory;

import java.util.EnumMap;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	final Material type;
	final int amount;
	short damage;
	final EnumMap<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack item) {
		this(item.type, item.amount);
		damage = item.damage;
		enchantments.putAll(item.enchantments);
	}

	// Every enchantment here is a sword's.
	public void addEnchantment(Enchantment e, int level) {
		// Only a diamond sword can be enchanted here, whereas Bukkit also accepts other items that
		// the enchantment fits.
		if (type != Material.DIAMOND_SWORD) {
			throw new IllegalArgumentException(type + " cannot take " + e);
		}
		enchantments.put(e, level);
	}

	public Material getType() {
		return type;
	}

	public void setDurability(short damage) {
		this.damage = damage;
	}

	public String toString() {
		return amount + " " + type + " damage " + damage + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
