// Bukkit stand-in.
package org.bukkit;
import org.bukkit.block.Block;
public class Location {
	Block block;
	/**
	 * Truncates toward zero; Bukkit floors.
	 */
	public Location(World world, double x, double y, double z) { block = world.getBlockAt((int) x, (int) y, (int) z); }
	public Block getBlock() { return block; }
}
