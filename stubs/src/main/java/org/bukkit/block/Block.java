// Bukkit stand-in.
package org.bukkit.block;
import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
public class Block {
	World world;
	int x, y, z;
	Material type;
	BlockState state;
	public BlockFace facing = BlockFace.NORTH;
	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; setType(Material.AIR); }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; state = type == Material.DISPENSER ? new Dispenser(this) : type == Material.CHEST ? new Container(this) : new BlockState(this); }
	/**
	 * Returns the live state, so edits apply at once; Bukkit gives a copy that needs update().
	 */
	public BlockState getState() { return state; }
	public Block getRelative(BlockFace face) { return world.getBlockAt(x + face.x, y + face.y, z + face.z); }
	public boolean isLiquid() { return type == Material.WATER || type == Material.LAVA; }
	public Collection<ItemStack> getDrops() { return List.of(new ItemStack(type)); }
	public void breakNaturally() { world.dropItem(getLocation(), new ItemStack(type)); if(state instanceof Container) for(ItemStack item : ((Container) state).inventory.getContents()) if(item != null) world.dropItem(getLocation(), item); setType(Material.AIR); }
	public Location getLocation() { return new Location(world, x, y, z); }
	public World getWorld() { return world; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
}
