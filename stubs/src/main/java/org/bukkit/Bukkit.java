// Bukkit stand-in.
package org.bukkit;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
public class Bukkit {
	static Map<String, World> worlds = new HashMap<>();
	public static Map<String, Player> players = new HashMap<>();
	public static List<ShapedRecipe> recipes = new ArrayList<>();
	static PluginManager pluginManager = new PluginManager();
	public static Logger getLogger() { return Logger.getGlobal(); }
	public static World getWorld(String name) { return worlds.get(name); }
	/**
	 * Exact-name lookup here; Bukkit also matches name prefixes, ignoring case.
	 */
	public static Player getPlayer(String name) { return players.get(name); }
	public static void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
	public static PluginManager getPluginManager() { return pluginManager; }
}
