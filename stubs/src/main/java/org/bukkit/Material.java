// Bukkit stand-in.
package org.bukkit;
public enum Material {
	AIR, COMMAND_BLOCK, NETHER_PORTAL, END_PORTAL, DISPENSER, REDSTONE, IRON_TRAPDOOR, IRON_BLOCK, IRON_PICKAXE,
	STONE, BEDROCK, OBSIDIAN, WATER, LAVA, CHEST;
	/**
	 * Bukkit also turns spaces into underscores; this doesn't.
	 */
	public static Material matchMaterial(String name) { try { return valueOf(name.toUpperCase()); } catch(IllegalArgumentException e) { return null; } }
}
