/*
 * Sends block events for miner blocks, as judged by plugin.isMiner, to the shared handler. A
 * placed miner is registered and a broken one unregistered, both only when the event is not
 * already cancelled. A dispense from a miner is cancelled and replaced by handler.mine.
 */
package zalrorio.autominer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class MinerEvents implements Listener {
	
	private Plugin plugin;
	private MinerHandler handler;
	
	public MinerEvents(Plugin plugin, MinerHandler handler) {
		this.plugin = plugin;
		this.handler = handler;
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!e.isCancelled() && plugin.isMiner(e.getBlock()))
			handler.addMiner(e.getBlock());
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(!e.isCancelled() && plugin.isMiner(e.getBlock()))
			handler.removeMiner(e.getBlock());
	}
	
	@EventHandler
	public void onDispense(BlockDispenseEvent e) {
		if(plugin.isMiner(e.getBlock())) {
			e.setCancelled(true);
			handler.mine(e.getBlock());
		}
	}
}
