// Stand-in for Bukkit's chat colours: only the one the plug-in reads.
package org.bukkit;

public enum ChatColor {
    RED;

    public char getChar() { return 'c'; }
}
