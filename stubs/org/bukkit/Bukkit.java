// Stand-in for Bukkit's static entry to the server, which is also the scheduler.
package org.bukkit;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static Server getScheduler() { return server; }
}
