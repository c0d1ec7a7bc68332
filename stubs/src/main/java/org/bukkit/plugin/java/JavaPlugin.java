// Stands in for Bukkit: named after its class, declaring no permission.
package org.bukkit.plugin.java;

import java.util.List;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	public String getName() {
		return getClass().getSimpleName();
	}

	public PluginDescriptionFile getDescription() {
		return new PluginDescriptionFile(List.of());
	}
}
