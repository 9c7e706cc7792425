/*
 * Resolves message strings from a language configuration, reading each key under
 * "languages.<code>". It falls back to the default language's section when the chosen section is
 * absent, and also per key when a single entry is missing.
 */
package zalrorio.autominer;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class Language {
	
	private FileConfiguration languageFile;
	private String language;
	
	private String defaultEnglish;
	
	public Language(FileConfiguration languageFile, String language, String defaultEnglish) {
		this.languageFile = languageFile;
		
		this.language = "languages."+ language;
		this.defaultEnglish = "languages." + defaultEnglish;
		
		// If the requested language has no section at all, every later lookup uses the default
		// path instead.
		if(!languageFile.contains(this.language)) {
			this.language = this.defaultEnglish;
			
			Bukkit.getLogger().warning("Unable to load lanugage \"" + language + "\" from lang.yml. Falling back to english");
		}
	}
	
	public String getDefaultEnglish() {
		return defaultEnglish;
	}
	
	/**
	 * Returns the active language's value when its path holds the key; otherwise returns whatever
	 * the default-language section holds for that key.
	 */
	public String getMessage(String key) {
		if(languageFile.contains(language + "." + key)) {
			return languageFile.getString(language + "." + key);
		}
		else {
			return languageFile.getString(defaultEnglish + "." + key);
		}
	}

}
