/*
 * Wraps one YAML file in the given data folder: it is read once at construction and backed by a
 * same-named classpath resource as defaults when one exists. getConfig hands out that single
 * loaded configuration for reads and edits, and saveConfig writes it back, only printing any I/O
 * failure rather than throwing.
 */
package zalrorio.autominer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CustomConfig {
	
	private File file;
	private FileConfiguration config;
	
	public CustomConfig(String name, File dataFolder) {
		file = new File(dataFolder, name);
		config = YamlConfiguration.loadConfiguration(file);
		
		InputStream defaults = getClass().getResourceAsStream("/" + name);
		
		if(defaults != null)
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults)));
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		try {
			config.save(file);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
}
