// Stands in for Bukkit.
package org.bukkit;

public enum ChatColor {
	AQUA, RED, YELLOW, WHITE;

	public String toString() {
		return "\u00a7" + "bcef".charAt(ordinal());
	}
}
