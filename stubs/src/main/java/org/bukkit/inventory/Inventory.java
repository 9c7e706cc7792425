// Bukkit stand-in.
package org.bukkit.inventory;
import java.util.*;
public class Inventory {
	InventoryHolder holder;
	ItemStack[] contents;
	public Inventory(InventoryHolder holder, int size) { this.holder = holder; contents = new ItemStack[size]; }
	public InventoryHolder getHolder() { return holder; }
	public ItemStack[] getContents() { return contents; }
	/**
	 * Uses the first empty slot only; Bukkit first stacks onto matching items.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> rest = new HashMap<>();
		for(int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(contents).indexOf(null);
			if(slot < 0) rest.put(i, items[i]); else contents[slot] = items[i];
		}
		return rest;
	}
}
