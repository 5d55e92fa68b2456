package com.obmevik.cropjoinleavemessage;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CropJoinLeaveMessageTest {
    private final Server server = new Server();
    private final CropJoinLeaveMessage plugin = new CropJoinLeaveMessage();

    @Test
    public void joinsAreAnnouncedOnceToEveryPlayer() throws Exception {
        plugin.onEnable();
        server.join("Alice");
        server.join("Bob");
        server.join("Alice");
        server.join("Carl", "vanish.silentjoin");
        server.join("Dave", "vanish.joinwithoutannounce");
        plugin.run();
        // A second run must add nothing.
        plugin.run();
        for (Player player : server.getOnlinePlayers())
            assertEquals(List.of("§aJoined: §fAlice§7 & §fBob"), player.messages);
    }

    @Test
    public void leavesAreListedOnceAfterJoins() throws Exception {
        plugin.onEnable();
        server.join("Alice");
        server.join("Bob", "vanish.silentquit");
        server.join("Carl");
        server.join("Dave");
        server.quit("Bob");
        // Kicking fires both a kick and a quit event, yet Carl should be listed once.
        server.kick("Carl");
        server.quit("Dave");
        plugin.run();
        assertEquals(List.of("§aJoined: §fAlice§7 & §fBob§7 & §fCarl§7 & §fDave", "§cLeft: §fCarl§7 & §fDave"),
                server.getOnlinePlayers().get(0).messages);
    }
}
