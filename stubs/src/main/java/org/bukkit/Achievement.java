// Stand-in for Bukkit's achievements.
package org.bukkit;

public enum Achievement {
	OVERKILL, ACQUIRE_IRON
}
