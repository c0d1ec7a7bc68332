// Stands in for Bukkit.
package org.bukkit.plugin;

import java.util.List;
import org.bukkit.permissions.Permission;

public record PluginDescriptionFile(List<Permission> getPermissions) {}
