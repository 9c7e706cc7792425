// Bukkit stand-in.
package org.bukkit.entity;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
public class Player extends CommandSender {
	String name;
	List<String> permissions;
	Inventory inventory = new Inventory(null, 36);
	public Player(String name, String... permissions) { this.name = name; this.permissions = List.of(permissions); Bukkit.players.put(name, this); }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Inventory getInventory() { return inventory; }
	/**
	 * Prints "name: message" to standard output, not to the client.
	 */
	public void sendMessage(String message) { super.sendMessage(name + ": " + message); }
}
