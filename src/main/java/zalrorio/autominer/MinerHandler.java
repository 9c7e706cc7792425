/*
 * Tracks placed miner blocks, restoring them from miners.yml at construction and writing them back
 * in stop(). When auto mining is enabled in the plugin config, a repeating task walks the tracked
 * list each period. It drops entries that are no longer miners and has each remaining one break
 * the block it faces. The excluded-material list is filled in the constructor before the task
 * starts, since mine() checks it on every call.
 */
package zalrorio.autominer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class MinerHandler {

	private Plugin plugin;
	
	private CustomConfig minerConfig;
	private BukkitRunnable minerTask;
	private boolean autoMiningEnabled;
	
	private ArrayList<Block> miners;
	private ArrayList<Material> nonMinableBlocks;
	
	public MinerHandler(Plugin p) {
		this.plugin = p;
		
		miners = new ArrayList<>();
		nonMinableBlocks = new ArrayList<Material>();
		minerConfig = new CustomConfig("miners.yml", plugin.getDataFolder());
		
		loadMiners();
		loadNonMinableMaterials();
		
		autoMiningEnabled = plugin.getConfig().getBoolean("auto_mining_enabled");

		if(autoMiningEnabled) {
			startAutoMining();
		}
	}
	
	public void addMiner(Block block) {
		miners.add(block);
	}
	
	public void removeMiner(Block block) {
		miners.remove(block);
	}
	
	private void startAutoMining() {
		minerTask = new BukkitRunnable() {
			public void run() {
				
				Iterator<Block> iter = miners.iterator();
			    
			    while(iter.hasNext()) {
			    	Block miner = iter.next();
			    	
			        // Blocks can be broken or renamed between runs, so stale entries are removed
			        // through the iterator itself, which avoids a ConcurrentModificationException.
			        if(!plugin.isMiner(miner)) { 
			            iter.remove();
			            continue;
			        }
			        
			        mine(miner);
			    }
			}
		};
		
		// A delay of 0 starts the task right away, and the period in ticks comes from
		// auto_mining_reload_ticks; for example, 20 gives about one run per second on a 20-tick
		// server.
		minerTask.runTaskTimer(plugin, 0, plugin.getConfig().getInt("auto_mining_reload_ticks"));
	}
	
	/**
	 * The facing comes from the dispenser's legacy material data: the block in front is mined, and
	 * the block behind receives the drops if it holds an inventory.
	 */
	public void mine(Block miner) {
		org.bukkit.material.Dispenser dispenser = (org.bukkit.material.Dispenser) miner.getState().getData();
		Block front = miner.getRelative(dispenser.getFacing());
		Block back = miner.getRelative(dispenser.getFacing().getOppositeFace());
		
		if(front.isLiquid() || nonMinableBlocks.contains(front.getType()))
			return;
		
		// Drops are collected before the block is cleared, because once it is set to air it would
		// yield nothing.
		Collection<ItemStack> drops = front.getDrops();
		    		
		// Drops are moved into the rear container only when the front block is not itself a
		// container; in every other case the block is broken in place with breakNaturally.
		if(back.getState() instanceof InventoryHolder && !(front.getState() instanceof InventoryHolder)) {
			front.setType(Material.AIR);
		
			for(ItemStack dropItem : drops) {
				Inventory inv = ((InventoryHolder) back.getState()).getInventory();
				// addItem returns what did not fit, and those leftovers are dropped at the mined
				// block's position so they are not lost.
				HashMap<Integer, ItemStack> rest = inv.addItem(dropItem);
		    			
				if(!rest.isEmpty()) {
					for(ItemStack restItem : rest.values())
						miner.getWorld().dropItem(front.getLocation(), restItem);
				}
			}
		}
		else {
			front.breakNaturally();
		}
    }
	
	@SuppressWarnings("unchecked")
	private void loadMiners() {
		if(!minerConfig.getConfig().contains("miners"))
			new ArrayList<Block>();
		else {
			ArrayList<String> serializedMiners
					= (ArrayList<String>) minerConfig.getConfig().get("miners");
		    	
			for(String s : serializedMiners) {
				String[] splits = s.split(",");
		    		
				Block miner = null;
				
				try {
					World w = Bukkit.getWorld(splits[0]);
				    int x = Integer.parseInt(splits[1]);
				    int y = Integer.parseInt(splits[2]);
				    int z = Integer.parseInt(splits[3]);
		    			
				    miner = new Location(w, x, y, z).getBlock();
				}
				catch(Exception e) {
					plugin.getLogger().warning("Could not load miner at: " + s);
					continue;
				}
				
				// Only positions that still hold a correctly named miner dispenser are tracked
				// again.
				if(plugin.isMiner(miner))
					miners.add(miner);
		    }
		}
	}

	private void loadNonMinableMaterials() {
		List<String> configMaterials = plugin.getConfig().getStringList("nonmineable_blocks");
		
		// Air, command blocks and portals are always excluded, and configured names are resolved
		// with Material.matchMaterial and appended after them.
		nonMinableBlocks.addAll(Arrays.asList(Material.AIR, 
				Material.COMMAND_BLOCK,
				Material.NETHER_PORTAL,
				Material.END_PORTAL));
		
		for(String materialName : configMaterials) {
			Material deserializedMaterial = Material.matchMaterial(materialName);
			
			if(deserializedMaterial == null)
				plugin.getLogger().info("Could not identify non-minable block \"" + materialName + "\".");
			
			nonMinableBlocks.add(deserializedMaterial);
		}
	}
	
	/**
	 * Cancels the timer only when auto mining started it, then saves every tracked position,
	 * replacing the previous list in miners.yml.
	 */
	public void stop() {
		if(autoMiningEnabled)
			minerTask.cancel();

		ArrayList<String> serializedMiners = new ArrayList<>();
		
		for(Block miner : miners) {
			serializedMiners.add(miner.getWorld().getName() + "," 
						+ miner.getX() + "," 
						+ miner.getY() + "," 
						+ miner.getZ());
		}
		
		minerConfig.getConfig().set("miners", serializedMiners);
		minerConfig.saveConfig();
	}
}
