// Stands in for Bukkit.
package org.bukkit.permissions;

import java.util.Map;

public record Permission(String getName, String getDescription, PermissionDefault getDefault, Map<String, Boolean> getChildren) {}
