// Stand-in for Bukkit's chat colours: each prints as its colour code.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BLUE('9'), DARK_RED('4'), GOLD('6'), GREEN('a'), LIGHT_PURPLE('d'), RED('c');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
