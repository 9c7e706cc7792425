// Bukkit stand-in.
package org.bukkit;
import java.io.InputStreamReader;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
public class Server {
	public PluginManager getPluginManager() { return Bukkit.getPluginManager(); }
	/**
	 * Runs a console: "join name perms" adds a player, and other lines become plugin commands.
	 */
	public static void main(String[] args) throws Exception {
		new World("world");
		JavaPlugin plugin = (JavaPlugin) Class.forName(YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"))).getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for(Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String[] words = console.nextLine().split(" ");
			if(words[0].equals("join"))
				new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
			else
				plugin.onCommand(new CommandSender(), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}
}
