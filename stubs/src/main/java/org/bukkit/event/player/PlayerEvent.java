// Stand-in for Bukkit's player events: the player that the server sets.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	public Player player;

	public Player getPlayer() {
		return player;
	}
}
