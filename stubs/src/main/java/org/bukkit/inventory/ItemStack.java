// Bukkit stand-in.
package org.bukkit.inventory;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;
public class ItemStack {
	Material type;
	int amount = 1;
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this.type = type; }
	/**
	 * Shares the meta object; Bukkit's clone copies it.
	 */
	public ItemStack clone() { ItemStack copy = new ItemStack(type); copy.amount = amount; copy.meta = meta; return copy; }
	public void setAmount(int amount) { this.amount = amount; }
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return (amount + " " + type + " " + meta).trim(); }
}
