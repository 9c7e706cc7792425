/*
 * Serves as the plugin entry point. On enable it builds the named-dispenser miner item, loads chat
 * messages, registers the crafting recipe, and starts the miner handler and event listener; on
 * disable the handler saves its state. A miner is recognised only by being a dispenser whose
 * custom name equals the coloured tag, whether checked on a block or on an inventory holder. The
 * giveminer command hands miner items to online players and reports back with templated messages.
 */
package zalrorio.autominer;

import java.util.HashMap;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
	
	/**
	 * isMiner compares against this exact string, so a name only matches if it carries the same
	 * colour codes.
	 */
	private static final String minerName = ChatColor.RED.toString() + ChatColor.BOLD + "Miner";
	
	private ItemStack minerItem;
	private MinerHandler handler;
	private HashMap<String, String> messages;

	@Override
	public void onEnable() {
		init();
	}

	@Override
	public void onDisable() {
		handler.stop();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)	{
		// Console and other non-player senders skip the permission check; only players need
		// miner.give.
		if(sender instanceof Player && !((Player) sender).hasPermission("miner.give")) {
			sender.sendMessage(messages.get("insufficient_permission_error"));
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("giveminer")) {
			// Both a player name and an amount are required, as in "/giveminer <player> 5".
			if(args.length < 2) {
				sender.sendMessage(messages.get("command_usage"));
				return true;
			}
			
			String playerName = args[0];
			Player player = Bukkit.getPlayer(playerName);
			
			if(player == null) {
				sender.sendMessage(messages.get("player_not_online_error").replace("%player%", playerName));
				return true;
			}
			
			int amount = 1;
			
			try {
				amount = Integer.parseInt(args[1]);
				
				// Zero or negative amounts end the command without a message, and amounts above 64
				// are clamped, so 100 gives 64.
				if(amount <= 0)
					return true;
				if(amount > 64)
					amount = 64;
			}
			catch(NumberFormatException e) {
				sender.sendMessage(messages.get("not_an_integer_error").replace("%arg%", args[1]));
				sender.sendMessage(messages.get("command_usage"));
				return true;
			}
			
			// A fresh clone is used so that setting the amount leaves the template item unchanged.
			ItemStack item = getMinerItem();
			item.setAmount(amount);
			player.getInventory().addItem(item);
			
			String sendConfirmation = messages.get("miners_given_confirmation");
			// The placeholders contain no regex metacharacters, so replaceAll matches them
			// literally.
			sendConfirmation = sendConfirmation.replaceAll("%amount%", String.valueOf(amount));
			sendConfirmation = sendConfirmation.replaceAll("%player%", player.getName());
			sender.sendMessage(sendConfirmation);
			
			// The recipient gets a separate notice only when someone else issued the command.
			if(!sender.equals(player)) {
				String receiveConfirmation = messages.get("miners_received_confirmation");
				receiveConfirmation = receiveConfirmation.replaceAll("%amount%", String.valueOf(amount));
				receiveConfirmation = receiveConfirmation.replaceAll("%player%", player.getName());
				player.sendMessage(receiveConfirmation);
			}
			
			return true;
		}

		return true;
	}
	
	/**
	 * Returns a copy so callers can change the amount or meta without altering the shared
	 * template.
	 */
	public ItemStack getMinerItem() {
		return minerItem.clone();
	}
	
	public String getMinerTag() {
		return minerName;
	}

	public boolean isMiner(Block block) {
		// The type is checked first so that casting the block state to a dispenser cannot fail.
		if(block.getType() != Material.DISPENSER)
			return false;
		
		org.bukkit.block.Dispenser dispenser = (org.bukkit.block.Dispenser) block.getState();
		String dispenserName = dispenser.getCustomName();
		
		return dispenserName != null && dispenserName.equals(minerName); 
	}
	
	public boolean isMiner(Inventory inventory) {
		// The holder check also guards the cast on the next line.
		if(!(inventory.getHolder() instanceof org.bukkit.block.Dispenser))
			return false;
		
		String dispenserName = ((org.bukkit.block.Dispenser) inventory.getHolder()).getCustomName(); 
		return dispenserName != null && dispenserName.equals(minerName);
	}
	
	private void init() {
		// Reloads from disk, then copyDefaults followed by saveConfig writes any missing default
		// keys into config.yml.
		reloadConfig();
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		// The item template is built before loadCraftingRecipe, which clones it as the recipe
		// result.
		minerItem = new ItemStack(Material.DISPENSER);
		ItemMeta meta = minerItem.getItemMeta();
		meta.setDisplayName(minerName);
		minerItem.setItemMeta(meta);
		
		loadLanguage();
		loadCraftingRecipe();
		handler = new MinerHandler(this);
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new MinerEvents(this, handler), this);
	}
	
	private void loadCraftingRecipe() {
		if(!getConfig().getBoolean("crafting_recipe_enabled"))
			return;
		
		ShapedRecipe minerRecipe = new ShapedRecipe(getMinerItem());
		// Redstone sits in the corners, an iron trapdoor at top centre, iron blocks on either side
		// of a central dispenser, and an iron pickaxe at bottom centre.
		minerRecipe.shape("*=*", "o#o", "*T*");
		minerRecipe.setIngredient('*', Material.REDSTONE);
		minerRecipe.setIngredient('=', Material.IRON_TRAPDOOR);
		minerRecipe.setIngredient('o', Material.IRON_BLOCK);
		minerRecipe.setIngredient('#', Material.DISPENSER);
		minerRecipe.setIngredient('T', Material.IRON_PICKAXE);
		
		Bukkit.addRecipe(minerRecipe);
	}
	
	private void loadLanguage() {
		CustomConfig langFile = new CustomConfig("lang.yml", getDataFolder());
		
		langFile.getConfig().options().copyDefaults(true);
		langFile.saveConfig();
		
		Language lang = new Language(langFile.getConfig(), 
				getConfig().getString("language"),
				getConfig().getDefaults().getString("language"));
		
		// Keys come from the bundled defaults of the default language, so each key known there
		// gets an entry even if the chosen language omits it, and getMessage supplies the per-key
		// fallback.
		Set<String> languageKeys = langFile.getConfig().getDefaults().getConfigurationSection(lang.getDefaultEnglish()).getKeys(false);
		messages = new HashMap<>();
		
		for(String key : languageKeys) {
			// Codes written with & in lang.yml, such as &c, are converted into chat colour codes.
			messages.put(key, ChatColor.translateAlternateColorCodes('&', lang.getMessage(key))); 
		}
	}
}
