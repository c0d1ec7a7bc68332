// Stands in for Bukkit.
package org.bukkit.plugin;

public interface PluginManager {
	Plugin getPlugin(String name);
}
