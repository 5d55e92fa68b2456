/*
 * Blanks the server's join, quit and kick messages and adds each player's name to the shared
 * static joinList or leaveList in CropJoinLeaveMessage, skipping players who hold vanish
 * permissions or are already listed.
 */
package com.obmevik.cropjoinleavemessage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveListener implements Listener{

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Cleared before any permission check, so silent players also get no default message.
        event.setJoinMessage("");

        Player joiner = event.getPlayer();
        // Skipping names already listed keeps joinList free of duplicates.
        if (CropJoinLeaveMessage.joinList.contains(joiner.getName()))
            return;
        if (joiner.hasPermission("vanish.silentjoin"))
            return;
        if (joiner.hasPermission("vanish.joinwithoutannounce"))
            return;

        CropJoinLeaveMessage.joinList.add(joiner.getName());
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerLeave(PlayerQuitEvent event) {
        event.setQuitMessage("");

        Player quitter = event.getPlayer();
        if (CropJoinLeaveMessage.leaveList.contains(quitter.getName()))
            return;
        if (quitter.hasPermission("vanish.silentquit"))
            return;

        CropJoinLeaveMessage.leaveList.add(quitter.getName());
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerKicked(PlayerKickEvent event) {
        event.setLeaveMessage("");

        Player kicked = event.getPlayer();
        // A kick is usually followed by a quit event for the same player, and both handlers write
        // to leaveList, so this check keeps the name listed once.
        if (CropJoinLeaveMessage.leaveList.contains(kicked.getName()))
            return;
        if (kicked.hasPermission("vanish.silentquit"))
            return;

        CropJoinLeaveMessage.leaveList.add(kicked.getName());
    }
}
