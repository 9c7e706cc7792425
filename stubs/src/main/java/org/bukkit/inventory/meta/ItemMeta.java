// Bukkit stand-in.
package org.bukkit.inventory.meta;
public class ItemMeta {
	String displayName = "";
	public void setDisplayName(String name) { displayName = name; }
	public String toString() { return displayName; }
}
