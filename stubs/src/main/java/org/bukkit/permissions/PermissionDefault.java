// Stands in for Bukkit.
package org.bukkit.permissions;

public enum PermissionDefault { TRUE, OP }
