// Bukkit stand-in.
package org.bukkit.block;
public class BlockState {
	Block block;
	BlockState(Block block) { this.block = block; }
	/**
	 * Always a Dispenser, whatever the block type.
	 */
	public org.bukkit.material.Dispenser getData() { return new org.bukkit.material.Dispenser(block.facing); }
}
