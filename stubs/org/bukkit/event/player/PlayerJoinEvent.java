// Stand-in for Bukkit's join event; this server shows no join message, so setJoinMessage has nothing to change.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
    private final Player player;

    public PlayerJoinEvent(Player player) { this.player = player; }

    public Player getPlayer() { return player; }

    public void setJoinMessage(String message) {}
}
