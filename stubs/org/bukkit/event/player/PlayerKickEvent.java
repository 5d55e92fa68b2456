// Stand-in for Bukkit's kick event; this server shows no kick message, so setLeaveMessage has nothing to change.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerKickEvent {
    private final Player player;

    public PlayerKickEvent(Player player) { this.player = player; }

    public Player getPlayer() { return player; }

    public void setLeaveMessage(String message) {}
}
