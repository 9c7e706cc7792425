// Bukkit stand-in.
package org.bukkit.block;
import org.bukkit.inventory.*;
public class Container extends BlockState implements InventoryHolder {
	/**
	 * 27 slots for every type; a Bukkit dispenser has 9.
	 */
	Inventory inventory = new Inventory(this, 27);
	String customName;
	Container(Block block) { super(block); }
	public Inventory getInventory() { return inventory; }
	public String getCustomName() { return customName; }
	public void setCustomName(String name) { customName = name; }
}
