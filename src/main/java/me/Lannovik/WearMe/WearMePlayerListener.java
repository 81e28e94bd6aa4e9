/*
 * Reacts to four player events and gives players a fixed diamond loadout. On join and on respawn
 * it puts diamond armor in all four armor slots and a diamond sword in hand; join also adds 25
 * cookies and awards two achievements. On death it drops nothing. On quit it clears the inventory
 * and resets the experience bar. The plugin's onEnable registers it.
 */
package me.Lannovik.WearMe;

import java.util.logging.Logger;

import org.bukkit.Achievement;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class WearMePlayerListener implements Listener{

	 Logger logger = Logger.getLogger("Minecraft");

	 /**
	  * Set once, by the constructor, through setPlugin.
	  */
	 private WearMe plugin;	 
	 /**
	  * Keeps the plugin that creates this listener.
	  */
	 public WearMePlayerListener(WearMe plugin) {
	      this.setPlugin(plugin);
	    }
	    
	    
	    @EventHandler
	    public void onPlayerSpawn(PlayerRespawnEvent evt) {

	      Player player = evt.getPlayer();
	      // Each event builds new stacks, so no ItemStack is ever shared between players or
	      // between events.
	      ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET, 1);
	      ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
	      ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
	      ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
	      ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
	      PlayerInventory pi = player.getInventory();
	      // Each setter overwrites whatever that slot held; only the armor slots and the held slot
	      // change, and the rest of the inventory is left as it was.
	      pi.setHelmet(helmet);
	      pi.setChestplate(new ItemStack(chestplate));
	      pi.setLeggings(new ItemStack(leggings));
	      pi.setBoots(new ItemStack(boots));
	      pi.setItemInHand(new ItemStack(sword));
	    }

	    public WearMe getPlugin() {
	      return plugin;
	    }

	    public void setPlugin(WearMe plugin) {
	      this.plugin = plugin;
	    }
	    @EventHandler
	    public void onPlayerJoin(PlayerJoinEvent evt) {
     	 

	      Player player = evt.getPlayer();
		  player.sendMessage(ChatColor.GREEN + "[CombatMe]" + ChatColor.GOLD + " This Server is Running" + ChatColor.LIGHT_PURPLE + " CombatMe" + ChatColor.GREEN +" V 1.2");
	      player.sendMessage(ChatColor.GREEN + "Made by SampleAuthor");
	      player.sendMessage(ChatColor.GOLD + "Giving you full" + ChatColor.AQUA + " Diamond" + ChatColor.GOLD + " Armor!");
	      
	      
	      ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET, 1);
	      ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
	      ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
	      ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
	      ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
	      // addItem puts the 25 cookies wherever there is room; what does not fit in a full
	      // inventory is returned by addItem and ignored here, so it is lost.
	      ItemStack food = new ItemStack(Material.COOKIE, 25);

	      PlayerInventory pi = player.getInventory();
	      pi.setHelmet(helmet);
	      pi.setChestplate(new ItemStack(chestplate));
	      pi.setLeggings(new ItemStack(leggings));
	      pi.setBoots(new ItemStack(boots));
	      pi.setItemInHand(new ItemStack(sword));
	      pi.addItem(new ItemStack(food));
	      // Awards two fixed achievements on every join.
	      player.awardAchievement(Achievement.OVERKILL);
	      player.awardAchievement(Achievement.ACQUIRE_IRON);
		
	}
	    @EventHandler
	    public void onPlayerDeathEvent(PlayerDeathEvent event) {
	      // Emptying the drop list stops the dead player's items from falling into the world, so
	      // none can be picked up; the respawn handler then re-equips the diamond set.
	      event.getDrops().clear();
	      

	     }
	    
	    @EventHandler
	    public void onPlayerQuit(PlayerQuitEvent evt) {
	    	
	      Player player = evt.getPlayer();
	      // setExp sets the progress toward the next level, so 0 empties the bar without changing
	      // the player's level.
	      player.setExp(0);
	      PlayerInventory pi = player.getInventory();
	      // Clearing on quit means the next join starts from the kit that onPlayerJoin hands out.
	      pi.clear();

	    }
	 
}
