// Bukkit stand-in.
package org.bukkit.configuration.file;
import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;
public class FileConfiguration {
	Map map = new LinkedHashMap();
	FileConfiguration defaults;
	boolean copyDefaults;
	public boolean contains(String path) { return get(path) != null; }
	public Object get(String path) {
		Object value = map;
		for(String key : path.split("\\."))
			value = value instanceof Map ? ((Map) value).get(key) : null;
		return value == null && defaults != null ? defaults.get(path) : value;
	}
	public String getString(String path) { return (String) get(path); }
	/**
	 * A missing value throws here; Bukkit returns false.
	 */
	public boolean getBoolean(String path) { return (Boolean) get(path); }
	/**
	 * A missing value throws here; Bukkit returns 0.
	 */
	public int getInt(String path) { return (Integer) get(path); }
	public List<String> getStringList(String path) { return (List<String>) get(path); }
	public void set(String path, Object value) {
		String[] keys = path.split("\\.", 2);
		if(keys.length == 1)
			map.put(path, value);
		else {
			map.putIfAbsent(keys[0], new LinkedHashMap());
			getConfigurationSection(keys[0]).set(keys[1], value);
		}
	}
	public FileConfiguration getDefaults() { return defaults; }
	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
	public FileConfiguration getConfigurationSection(String path) { FileConfiguration section = new FileConfiguration(); section.map = (Map) get(path); return section; }
	/**
	 * Ignores deep; Bukkit lists nested paths when it is true.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public void save(File file) throws IOException {
		if(copyDefaults)
			defaults.map.forEach(map::putIfAbsent);
		file.getParentFile().mkdirs();
		try(Writer writer = new FileWriter(file)) { new Yaml().dump(map, writer); }
	}
}
