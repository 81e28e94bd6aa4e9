// Stand-in for Bukkit's enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, FIRE_ASPECT, KNOCKBACK
}
