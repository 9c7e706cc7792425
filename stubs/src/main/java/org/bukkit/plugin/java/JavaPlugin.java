// Bukkit stand-in.
package org.bukkit.plugin.java;
import java.io.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
public class JavaPlugin {
	File dataFolder = new File("plugins", YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"))).getString("name"));
	FileConfiguration config;
	public File getDataFolder() { return dataFolder; }
	/**
	 * Null until reloadConfig runs; Bukkit loads the config on first call.
	 */
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}
	public void saveConfig() { try { config.save(new File(dataFolder, "config.yml")); } catch(IOException e) { e.printStackTrace(); } }
	public Logger getLogger() { return Bukkit.getLogger(); }
	public Server getServer() { return new Server(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
