/*
 * Bukkit plugin main class: on enable it logs its name and version, registers the player listener,
 * and writes the configuration defaults to disk, which are saved again on disable. onCommand
 * handles five commands by name. Three add a level-1 enchantment to a diamond sword held in hand,
 * one resets that sword's durability, and one prints a help list. Each item-changing command first
 * checks its own permission, and it does nothing, without a message, if the held item is not a
 * diamond sword.
 */
package me.Lannovik.WearMe;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class WearMe extends JavaPlugin{

	/**
	 * Uses the shared server logger named "Minecraft" instead of the plugin's own logger, so the
	 * plugin name appears only where the message text includes it.
	 */
	Logger logger = Logger.getLogger("Minecraft");
	public Object getConfig;

	public void onEnable() {
		PluginDescriptionFile pdffile = this.getDescription();
		logger.info( pdffile.getName() + " Has Been Enabled." + pdffile.getVersion());
		// The listener is built with this plugin, which its getPlugin returns.
		getServer().getPluginManager().registerEvents(new WearMePlayerListener(this), this);
		// copyDefaults(true) puts the default values into the loaded configuration, so the
		// saveConfig call that follows writes them out, creating the file if it is absent.
		getConfig().options().copyDefaults(true);
		saveConfig();
	      logger.info("[CombatMe] Hooking into Vault!");

	}

	public void onDisable() {
		PluginDescriptionFile pdffile = this.getDescription();
		logger.info( pdffile.getName() + " Has Been Disabled.");
		// Writes the in-memory configuration back to disk when the plugin shuts down.
		saveConfig();
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only a Player can run these commands; any other sender, such as the console, is told so.
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.DARK_RED + " Only players can Do this Command");
			return true;
		}
		// The cast cannot fail because every non-player sender has already returned above.
		Player player = (Player)sender;
		// Names are compared with equalsIgnoreCase, so "CSharp" and "csharp" both take this
		// branch.
		if (cmd.getName().equalsIgnoreCase("csharp"))
		{
	          if (player.hasPermission("combat.sharp"))
	            {
	              // If the hand holds anything other than a diamond sword, including nothing, the
	              // branch ends without any message to the player.
	              if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SWORD))
	              {
	                // Level 1 is within Sharpness's allowed range on a sword, so addEnchantment
	                // accepts it; running the command again leaves the level at 1 instead of
	                // raising it.
	                player.getInventory().getItemInHand().addEnchantment(Enchantment.DAMAGE_ALL, 1);
	                sender.sendMessage(ChatColor.GREEN + "[CombatMe]" + ChatColor.DARK_RED + " Enchanted your Sword!");
	                // The effect is played at the player's eye location and is shown only to this
	                // player.
	                player.playEffect(player.getEyeLocation(), Effect.POTION_BREAK, 56);
	              }
	            }
	            else {
	              sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.DARK_RED + " You do not have permission to Do this Command >:c");
	            }
	    	}
	    	else if (cmd.getName().equalsIgnoreCase("crepair"))
	    	{
	          if (player.hasPermission("combat.repair"))
	            {
	              if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SWORD))
	              {
	                // A durability of 0 means no wear, so the sword is back to full; unlike the
	                // enchant commands, no message confirms it.
	                player.getInventory().getItemInHand().setDurability((short)0);
	              } 
	            }
	            else {
	              sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.DARK_RED + " You do not have permission to Do this Command >:c");
	            }
	       	}
	    	else if (cmd.getName().equalsIgnoreCase("cfire"))
	    	{
	          if (player.hasPermission("combat.fire"))
	            {
	              if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SWORD))
	              {
	                // Adds Fire Aspect at level 1 under the same sword and permission rules as the
	                // Sharpness branch.
	                player.getInventory().getItemInHand().addEnchantment(Enchantment.FIRE_ASPECT, 1);
	                sender.sendMessage(ChatColor.GREEN + "[CombatMe]" + ChatColor.DARK_RED + " Enchanted your Sword!");
	                player.playEffect(player.getEyeLocation(), Effect.MOBSPAWNER_FLAMES, 56);
	              }
	            }
	            else {
	              sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.DARK_RED + " You do not have permission to Do this Command >:c");
	            }
	    	}
	    	else if (cmd.getName().equalsIgnoreCase("cknock"))
	    	{
	          if (player.hasPermission("combat.knock"))
	            {
	              if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SWORD))
	              {
	                // Adds Knockback at level 1, following the same pattern as the other enchant
	                // branches.
	                player.getInventory().getItemInHand().addEnchantment(Enchantment.KNOCKBACK, 1);
	                sender.sendMessage(ChatColor.GREEN + "[CombatMe]" + ChatColor.DARK_RED + " Enchanted your Sword!");
	                player.playEffect(player.getEyeLocation(), Effect.POTION_BREAK, 56);
	              }
	            }
	            else {
	              sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.DARK_RED + " You do not have permission to Do this Command >:c");
	            }
	    	}
	    	
	    	else if (cmd.getName().equalsIgnoreCase("CombatMe"))
	    	{
	          // The help branch checks neither permission nor the held item, so any player can run
	          // it.
	          sender.sendMessage(ChatColor.RED + "===============" + ChatColor.GOLD + "CombatMe Help" + ChatColor.RED + "===============");
	          sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.BLUE + " Enchant Your Sword with Sharpness");
	          sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.LIGHT_PURPLE + " Command:" + ChatColor.GREEN + " /ksharp");
	          sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.BLUE + " Enchant Your Sword with Fire");
	          sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.LIGHT_PURPLE + " Command:" + ChatColor.GREEN + " /kfire");
	          sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.BLUE + " Enchant Your Sword with KnockBack");
	          sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.LIGHT_PURPLE + " Command:" + ChatColor.GREEN + " /kknock");
	          sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.BLUE + " Repair Your Weapon");
	          sender.sendMessage(ChatColor.GOLD + "[CombatMe]" + ChatColor.LIGHT_PURPLE + " Command:" + ChatColor.GREEN + " /krepair");
	    	}
		
		// Returning true on every path tells Bukkit the command was handled, so it never prints
		// the command's usage text.
		return true;
	}
}
