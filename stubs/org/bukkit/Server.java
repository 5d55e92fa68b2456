// Stand-in for a Minecraft server: its own scheduler and plug-in manager; main starts the plug-in and drives it from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Listener> listeners = new ArrayList<>();
    private final Timer timer = new Timer(true);

    public Server() { Bukkit.server = this; }

    /**
     * Bukkit returns a separate scheduler and plug-in manager; this stub returns itself for both.
     */
    public Server getScheduler() { return this; }

    public Server getPluginManager() { return this; }

    public List<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }

    // delay and period are in ticks of 50 ms
    public void runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period) {
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() { task.run(); }
        }, delay * 50, period * 50);
    }

    /**
     * Unlike Bukkit, which cancels only this plug-in's tasks, this stops the whole timer, so any
     * later scheduling throws.
     */
    public void cancelTasks(JavaPlugin plugin) { timer.cancel(); }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Handlers run in reflection order with their priority ignored, unlike Bukkit, which orders
     * them by priority.
     */
    private void fire(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public void join(String name, String... permissions) throws ReflectiveOperationException {
        Player player = new Player(name, permissions);
        players.put(name, player);
        fire(new PlayerJoinEvent(player));
    }

    public void quit(String name) throws ReflectiveOperationException {
        Player player = players.remove(name);
        if (player != null) fire(new PlayerQuitEvent(player));
    }

    public void kick(String name) throws ReflectiveOperationException {
        if (players.containsKey(name)) fire(new PlayerKickEvent(players.get(name)));
        quit(name);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        String main = new JavaPlugin.YamlFile("/plugin.yml").getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) continue;
            if (words[0].equals("join")) server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
            else if (words[0].equals("quit")) server.quit(words[1]);
            else if (words[0].equals("kick")) server.kick(words[1]);
        }
        plugin.onDisable();
    }
}
