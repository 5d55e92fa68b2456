/*
 * Collects names in two shared lists and, on a repeating asynchronous timer, turns each non-empty
 * list into one combined chat line sent to every online player, then empties it. onEnable loads
 * the interval and the three message strings from the config and converts '&' colour codes before
 * starting the timer and registering a JoinLeaveListener. Both lists are synchronized wrappers,
 * and each announce method holds the list's lock while it reads and clears it.
 */
package com.obmevik.cropjoinleavemessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CropJoinLeaveMessage extends JavaPlugin implements Runnable {
    public static final Logger log = Logger.getLogger("Minecraft");
    public static final String logtag = "[CJLM] ";
    public static char color = ChatColor.RED.getChar();
    /**
     * Iterating a synchronized list is only safe while holding its own monitor, which the announce
     * methods do.
     */
    public static List<String> joinList = Collections.synchronizedList(new ArrayList<>());
    public static List<String> leaveList = Collections.synchronizedList(new ArrayList<>());
    public static int interval;
    public static String messageJoin;
    public static String messageLeave;
    public static String seperator;

    public void onEnable() {
        // Writes any keys missing from the bundled defaults to disk, so the reads below find
        // values.
        getConfig().options().copyDefaults(true);
        saveConfig();
        interval = getConfig().getInt("interval");
        /*
         * Use RegEx to replace color code.
         */
        messageJoin = getConfig().getString("messageJoin")
                .replaceAll("(&([a-fk-or0-9]))", "\u00A7$2");
        messageLeave = getConfig().getString("messageLeave")
                .replaceAll("(&([a-fk-or0-9]))", "\u00A7$2");
        seperator = getConfig().getString("seperator")
                .replaceAll("(&([a-fk-or0-9]))", "\u00A7$2");

        // Bukkit counts 20 ticks per second, so interval 5 gives a first run after 100 ticks and
        // then every 100 ticks.
        getServer().getScheduler().runTaskTimerAsynchronously(this, this, interval * 20, interval * 20);
        getServer().getPluginManager().registerEvents(new JoinLeaveListener(), this);
        log.info(logtag + "CropJoinLeaveMessage v" + getDescription().getVersion() + " has been initialized!");
    }

    public void onDisable() {
        Bukkit.getScheduler().cancelTasks(this);
        log.info(logtag + "CropJoinLeaveMessage has been disabled!");
    }

    @Override
    public void run() {
        announceJoin();
        announceLeave();
    }

    public void announceJoin() {
        synchronized (joinList) {
            // An empty list sends nothing.
            if (joinList.isEmpty()) return;
            Iterator<String> it = joinList.iterator();
            String joinMsg = "";
            while (it.hasNext()) {
                String value = it.next();
                // With messageJoin "Joined: ", seperator ", " and list [x, y], the result is
                // "Joined: x, y".
                if (joinMsg == "") {
                    joinMsg = messageJoin;
                    joinMsg += value;
                } else {
                    joinMsg += seperator + value;
                }
            }
            for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                player.sendMessage(joinMsg);
            }
            // Clearing under the same lock means names added while sending wait for the lock
            // rather than being dropped.
            joinList.clear();
        }
    }

    public void announceLeave() {
        synchronized (leaveList) {
            if (leaveList.isEmpty()) return;
            Iterator<String> it = leaveList.iterator();
            String leaveMsg = "";
            while (it.hasNext()) {
                String value = it.next();
                if (leaveMsg == "") {
                    leaveMsg = messageLeave;
                    leaveMsg += value;
                } else {
                    leaveMsg += seperator + value;
                }
            }
            for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                player.sendMessage(leaveMsg);
            }

            leaveList.clear();
        }
    }
}
