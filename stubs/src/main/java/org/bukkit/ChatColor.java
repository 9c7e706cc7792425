// Bukkit stand-in.
package org.bukkit;
public enum ChatColor {
	RED, BOLD;
	public String toString() { return "\u00a7" + "cl".charAt(ordinal()); }
	/**
	 * Keeps the code letter's case; Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll("\\Q" + alt + "\\E(?=(?i)[0-9a-fk-orx])", "\u00a7"); }
}
