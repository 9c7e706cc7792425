// Bukkit stand-in.
package org.bukkit;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.inventory.*;
public class World {
	String name;
	Map<List<Integer>, Block> blocks = new HashMap<>();
	public List<ItemStack> dropped = new ArrayList<>();
	public World(String name) { this.name = name; Bukkit.worlds.put(name, this); }
	public String getName() { return name; }
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z)); }
	/**
	 * Records in dropped; Bukkit spawns and returns an Item entity.
	 */
	public void dropItem(Location location, ItemStack item) { dropped.add(item); }
}
