// Stand-in for Bukkit's event priorities: only the one the plug-in uses.
package org.bukkit.event;

public enum EventPriority {
    HIGH
}
