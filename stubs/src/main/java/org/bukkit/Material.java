// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS, DIAMOND_SWORD, COOKIE
}
