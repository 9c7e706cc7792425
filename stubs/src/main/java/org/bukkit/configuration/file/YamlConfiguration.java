// Bukkit stand-in.
package org.bukkit.configuration.file;
import java.io.*;
import org.yaml.snakeyaml.Yaml;
public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) { try(Reader reader = new FileReader(file)) { return loadConfiguration(reader); } catch(IOException e) { return new YamlConfiguration(); } }
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		// Empty input leaves map null; Bukkit yields an empty config.
		config.map = new Yaml().load(reader);
		return config;
	}
}
