// Bukkit stand-in.
package org.bukkit.event.block;
public class BlockBreakEvent extends org.bukkit.event.Event {
	public BlockBreakEvent(org.bukkit.block.Block block) { super(block); }
}
