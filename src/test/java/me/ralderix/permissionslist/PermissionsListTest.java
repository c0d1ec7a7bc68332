/*
 * Tests the PermissionsList command against a stubbed server by collecting everything it sends to
 * one sender and comparing that text. The run helper builds a fresh plugin, a server that finds
 * Alpha case-insensitively and PermissionsList exactly, and a sender granted one permission
 * string.
 */
package me.ralderix.permissionslist;

import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.permissions.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class PermissionsListTest {
	static final String PREFIX = "<PermissionsList> ";
	static final String LIST = PREFIX + "Node: a.use | Description: Use | Default: OP\n\n"
			+ PREFIX + "Node: a.x | Description: X | Default: TRUE\n\n";

	static class Alpha extends JavaPlugin {
		public PluginDescriptionFile getDescription() {
			return new PluginDescriptionFile(List.of(
					new Permission("a.use", "Use", PermissionDefault.OP, new TreeMap<>(Map.of("a.b", true, "a.c", true))),
					new Permission("a.x", "X", PermissionDefault.TRUE, Map.of())));
		}
	}

	// Plays the server; the sender holds one permission and drops colour codes but red.
	static String run(String granted, String... args) {
		PermissionsList self = new PermissionsList();
		// The outer lambda is the Server and the inner one its PluginManager; any other name
		// yields null.
		Bukkit.setServer(() -> name -> name.equalsIgnoreCase("Alpha") ? new Alpha() : name.equals("PermissionsList") ? self : null);
		StringBuilder out = new StringBuilder();
		CommandSender sender = new CommandSender() {
			// Strips aqua, yellow and white codes but keeps red, so the expected error text still
			// carries it.
			public void sendMessage(String message) { out.append(message.replaceAll("\u00a7[bef]", "") + "\n"); }
			public boolean hasPermission(String name) { return name.equals(granted); }
		};
		assertTrue(self.onCommand(sender, new Command("permissionslist"), "plist", args));
		return out.toString();
	}

	@Test
	public void help() {
		assertEquals(PREFIX + "View all perms of <plugin> by typing /plist <plugin> [-c].\n"
				+ PREFIX + "View children of <plugin> by adding -c.\n", run(""));
	}

	@Test
	public void list() {
		assertEquals(LIST, run("plist.Alpha", "Alpha"));
	}

	@Test
	public void children() {
		assertEquals(LIST.replace("OP\n", "OP\n" + PREFIX + "Children: a.b, a.c\n"), run("plist.Alpha", "Alpha", "-c"));
		// An unknown flag falls back to the plain list.
		assertEquals(LIST, run("plist.Alpha", "Alpha", "-x"));
	}

	@Test
	public void errors() {
		assertEquals(PREFIX + "\u00a7cPlugin Beta is not installed!\n", run("plist.*", "Beta"));
		// The plugin's own description is the empty default from JavaPlugin.
		assertEquals(PREFIX + "\u00a7cPermissionsList doesn't have any registered permissions!\n", run("plist.*", "PermissionsList"));
		// The lookup finds Alpha, but the lower-case grant is still refused.
		assertEquals(PREFIX + "\u00a7cYou don't have permission to look at plugin Alpha!\n", run("plist.alpha", "alpha"));
	}
}
