/*
 * Handles the permissionslist command: with no arguments it prints usage; otherwise it looks up
 * the named plugin, checks that the sender holds plist.<plugin name> or plist.*, and lists every
 * permission the plugin declares with its description and default. All replies except the blank
 * separators pass through sendMessage, which adds a colored tag.
 */
package me.ralderix.permissionslist;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PermissionsList extends JavaPlugin{
	
	/**
	 * The color argument applies only to the message text after the white and aqua tag.
	 */
	private void sendMessage(CommandSender sender, String message, ChatColor color) {
		sender.sendMessage(ChatColor.WHITE + "<" + ChatColor.AQUA + "PermissionsList" + ChatColor.WHITE + "> " + color + message);
	}
  
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("permissionslist")) {
			if (args.length == 0) {
				sendMessage(sender, "View all perms of <plugin> by typing /plist <plugin> [-c].", ChatColor.YELLOW);
				sendMessage(sender, "View children of <plugin> by adding -c.", ChatColor.YELLOW);
				
				return true;
			}
			Plugin p = Bukkit.getServer().getPluginManager().getPlugin(args[0]);
			
			if (p == null) {
				sendMessage(sender, "Plugin " + args[0] + " is not installed!", ChatColor.RED);
				return true;
			}
			else {
				// The node is built from the plugin's own registered name, not the typed argument.
				if (sender.hasPermission("plist." + p.getName()) || sender.hasPermission("plist.*")) {
					if (p.getDescription().getPermissions().size() == 0) {
						sendMessage(sender, p.getName() + " doesn't have any registered permissions!", ChatColor.RED);
						return true;
					}
					for (Permission perm : p.getDescription().getPermissions()) {
						sendMessage(sender, "Node: " + perm.getName() + " | Description: " + perm.getDescription() + " | Default: " + perm.getDefault(), ChatColor.YELLOW);
						// Children are listed only when the "-c" flag follows the plugin name
						if (perm.getChildren().size() != 0 && args.length >= 2 && args[1].equalsIgnoreCase("-c")) {
							sendMessage(sender, "Children: " + String.join(", ", perm.getChildren().keySet()), ChatColor.YELLOW);
						}					
						// A blank line separates one permission entry from the next.
						sender.sendMessage("");
					}
				}
				else {
					sendMessage(sender, "You don't have permission to look at plugin " + p.getName() + "!", ChatColor.RED);
				}
			}
		}
		// Returning true on every path keeps Bukkit from echoing the command's usage text.
		return true;
	}
}
