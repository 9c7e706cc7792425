// Bukkit stand-in.
package org.bukkit.event;
import org.bukkit.block.Block;
/**
 * Every event here is cancellable and carries a block.
 */
public class Event {
	Block block;
	boolean cancelled;
	public Event(Block block) { this.block = block; }
	public Block getBlock() { return block; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
	public boolean isCancelled() { return cancelled; }
}
