// Stand-in for Bukkit's PlayerRespawnEvent.
package org.bukkit.event.player;

public class PlayerRespawnEvent extends PlayerEvent {
}
