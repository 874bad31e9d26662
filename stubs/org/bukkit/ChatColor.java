// Bukkit stand-in.
package org.bukkit;

/**
 * Only three of Bukkit's ChatColor constants exist here.
 */
public enum ChatColor {
    RED, GRAY, ITALIC;

    @Override
    public String toString() { return "\u00A7" + "c7o".charAt(ordinal()); }
}
