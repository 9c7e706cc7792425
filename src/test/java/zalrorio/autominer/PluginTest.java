/*
 * Exercises the plugin on the Bukkit test doubles. The first test sends console commands through
 * Server.main. The second drives a row of miners with place, dispense and break events, then
 * restarts the plugin and runs one scheduler tick.
 */
package zalrorio.autominer;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.event.block.*;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Test;

public class PluginTest {
	
	@Test
	public void theConsoleGivesMiners() throws Exception {
		// Steve joins with no permissions, and Bob never joins, which gives the offline message;
		// the assertion expects 64 given for a request of 100.
		System.setIn(new ByteArrayInputStream("join Steve\ngiveminer Steve 100\ngiveminer Bob 1".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		assertEquals("&aGave Steve 64 Miners.\nSteve: &aSteve, you got 64 Miners.\n&cBob is offline.\n".replace('&', '\u00a7'), out.toString("UTF-8"));
		assertEquals("64 DISPENSER \u00a7c\u00a7lMiner", Bukkit.getPlayer("Steve").getInventory().getContents()[0].toString());
	}
	
	@Test
	public void minersMineIntoTheContainerBehindAndAreSaved() throws Exception {
		World world = new World("world");
		Plugin plugin = new Plugin();
		plugin.onEnable();
		BlockDispenseEvent event = null;
		for(int x = 0; x < 5; x++) {
			// Blocks face north (z -1) by default here, so this front row holds stone, bedrock,
			// stone, stone and a chest, while the row behind is all chests except an empty spot at
			// x 3.
			world.getBlockAt(x, 0, -1).setType(x == 1 ? BEDROCK : x < 4 ? STONE : CHEST);
			world.getBlockAt(x, 0, 1).setType(x != 3 ? CHEST : AIR);
			Block miner = world.getBlockAt(x, 0, 0);
			miner.setType(DISPENSER);
			((Dispenser) miner.getState()).setCustomName(plugin.getMinerTag());
			// Miner 3 gets only a dispense event, which is kept so its cancellation can be
			// checked; the others are placed.
			Bukkit.getPluginManager().callEvent(x != 3 ? new BlockPlaceEvent(miner) : (event = new BlockDispenseEvent(miner)));
		}
		Bukkit.getPluginManager().callEvent(new BlockBreakEvent(world.getBlockAt(2, 0, 0)));
		plugin.onDisable();
		// The restart comes before the tick, so only miners that survive onDisable and onEnable
		// can mine on it.
		plugin.onEnable();
		BukkitRunnable.tick();
		String blocks = event.isCancelled() + " " + world.dropped + ((Container) world.getBlockAt(0, 0, 1).getState()).getInventory().getContents()[0];
		for(int x = 0; x < 5; x++)
			blocks += " " + world.getBlockAt(x, 0, -1).getType();
		// Expected: the dispense was cancelled; miner 0's stone sits in its back chest; the
		// bedrock and the stone in front of broken miner 2 remain; the targets of miners 3 and 4
		// are gone; one stone and one chest were dropped.
		assertEquals("true [1 STONE, 1 CHEST]1 STONE AIR BEDROCK STONE AIR AIR", blocks);
	}
}
