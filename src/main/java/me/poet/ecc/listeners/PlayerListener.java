/*
 * Shows world time and compass distance to players as action-bar text, as floating labels on
 * dropped items, and as names on items placed in item frames. Clock displays are kept current by
 * repeating scheduler tasks, held in one map keyed by player or frame UUID. cancelTask stops and
 * removes a task on right-clicking with another item, on the item-held event while holding a
 * clock, on dropping an item, or on hitting a frame. Compass distance has no task and is
 * recomputed on every move event instead.
 */
package me.poet.ecc.listeners;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.poet.ecc.ECC;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitTask;

public class PlayerListener implements Listener {
	
	/**
	 * Holds one repeating task per key: a player UUID for the action-bar clock, a frame UUID for a
	 * framed clock. Each put follows a cancelTask on the same key, so an old timer is never left
	 * running untracked.
	 */
	private Map<UUID, BukkitTask> _tasks = new HashMap<>();
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();
		if (item == null) {
			return;
		}
		if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (item.getType() == Material.CLOCK) {
				// Cancelling first means repeated right-clicks replace the timer instead of
				// stacking several.
				cancelTask(player.getUniqueId());
				// This asynchronous timer starts at once and repeats every 5 ticks until
				// cancelTask removes this player's entry.
				_tasks.put(player.getUniqueId(), Bukkit.getServer().getScheduler().runTaskTimerAsynchronously(Bukkit.getPluginManager().getPlugin("ExtendedCompassAndClock"), new Runnable() {
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(String.valueOf(ChatColor.YELLOW) + ECC.parseTime(player.getWorld().getTime())));
					}
				}, 0, 5));
			} else {
				// Right-clicking with any other item stops the clock display.
				cancelTask(player.getUniqueId());
			}
		}
	}
	
	@EventHandler
	public void onPlayerItemHeld(PlayerItemHeldEvent event) {
		Player player = event.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();
		if (item == null) {
			cancelTask(player.getUniqueId());
			return;
		}
		if (item.getType() == Material.CLOCK) {
			cancelTask(player.getUniqueId());
		}
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();
		if (item == null) {
			return;
		}
		if (item.getType() == Material.COMPASS) {
			CompassMeta meta = (CompassMeta) item.getItemMeta();
			// A lodestone location takes precedence when set; otherwise the player's compass
			// target is used.
			Location target = (meta.getLodestone() != null ? meta.getLodestone() : player.getCompassTarget());
			// Location.distance throws for locations in different worlds, so nothing is shown
			// then.
			if (target.getWorld() != player.getWorld()) {
				return;
			}
			// The int cast truncates, so 12.9 blocks shows as "12m".
			player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(String.valueOf(ChatColor.RED) + (int) player.getLocation().distance(target) + "m"));
		}
	}
	
	@EventHandler
	public void onPlayerItemDrop(PlayerDropItemEvent event) {
		Player player = event.getPlayer();
		Item item = event.getItemDrop();
		ItemStack stack = item.getItemStack();
		// Any drop stops this player's clock task, whatever item was dropped.
		cancelTask(player.getUniqueId());
		if (stack.getType() == Material.COMPASS) {
			CompassMeta meta = (CompassMeta) stack.getItemMeta();
			Location target = (meta.getLodestone() != null ? meta.getLodestone() : player.getCompassTarget());
			if (target.getWorld() != player.getWorld()) {
				return;
			}
			// The label is computed once at drop time and is not updated afterwards.
			item.setCustomName(String.valueOf(ChatColor.RED) + (int) player.getLocation().distance(target) + "m");
			item.setCustomNameVisible(true);
		}
		if (stack.getType() == Material.CLOCK) {
			item.setCustomName(String.valueOf(ChatColor.YELLOW) + ECC.parseTime(player.getWorld().getTime()));
			item.setCustomNameVisible(true);
		}
	}
	
	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
		Player player = event.getPlayer();
		ItemStack stack = player.getInventory().getItemInMainHand();
		if (stack == null || stack.getType() == Material.AIR) {
			return;
		}
		if (event.getRightClicked() instanceof ItemFrame) {
			ItemFrame frame = (ItemFrame) event.getRightClicked();
			// A compass is accepted only into an empty frame.
			if (stack.getType() == Material.COMPASS && frame.getItem().getType() == Material.AIR) {
				cancelTask(player.getUniqueId());
				ItemStack item = new ItemStack(Material.COMPASS, 1);
				CompassMeta meta = (CompassMeta) stack.getItemMeta();
				Location target = (meta.getLodestone() != null ? meta.getLodestone() : player.getCompassTarget());
				// On a world mismatch this returns before the frame is filled, so the held compass
				// is not consumed.
				if (target.getWorld() != player.getWorld()) {
					return;
				}
				meta.setDisplayName(String.valueOf(ChatColor.RED) + (int) player.getLocation().distance(target) + "m");
				meta.setItemName(String.valueOf(ChatColor.RED) + (int) player.getLocation().distance(target) + "m");
				item.setItemMeta(meta);
				frame.setItem(item);
				frame.setCustomNameVisible(true);
				// Removes one compass from the held stack to pay for the framed copy.
				player.getInventory().getItemInMainHand().setAmount(stack.getAmount() - 1);
			}
			// A clock may go into an empty frame or replace a framed clock, whose old updater is
			// cancelled first.
			if (stack.getType() == Material.CLOCK && (frame.getItem().getType() == Material.AIR || frame.getItem().getType() == Material.CLOCK)) {
				cancelTask(player.getUniqueId());
				cancelTask(frame.getUniqueId());
				ItemMeta meta = stack.getItemMeta();
				// This synchronous timer rebuilds the framed clock every 3 ticks with the current
				// time. It reuses the one meta object taken from the held stack.
				_tasks.put(frame.getUniqueId(), Bukkit.getServer().getScheduler().runTaskTimer(Bukkit.getPluginManager().getPlugin("ExtendedCompassAndClock"), new Runnable() {
					@Override
					public void run() {
						ItemStack item = new ItemStack(Material.CLOCK, 1);
						meta.setDisplayName(String.valueOf(ChatColor.YELLOW) + ECC.parseTime(frame.getWorld().getTime()));
						meta.setItemName(String.valueOf(ChatColor.YELLOW) + ECC.parseTime(frame.getWorld().getTime()));
						item.setItemMeta(meta);
						frame.setItem(item);
						frame.setCustomNameVisible(true);
						// Keeps the frame silent while its item is replaced every 3 ticks.
						frame.setSilent(true);
					}
				}, 0, 3));
			}
		}
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent event) {
		if (event.getDamager() instanceof Player) {
			Player player = (Player) event.getDamager();
			if (event.getEntity() instanceof ItemFrame) {
				ItemFrame frame = (ItemFrame) event.getEntity();
				cancelTask(player.getUniqueId());
				// Hitting a framed compass or clock stops its updater and swaps in a plain single
				// item without the custom name.
				if (frame.getItem().getType() == Material.COMPASS || frame.getItem().getType() == Material.CLOCK) {
					cancelTask(frame.getUniqueId());
					frame.setItem(new ItemStack(frame.getItem().getType(), 1));
				}
			}
		}
	}
	
	/**
	 * Does nothing when no task is stored for the id.
	 */
	private void cancelTask(UUID id) {
		if (_tasks.get(id) != null) {
			_tasks.get(id).cancel();
			_tasks.remove(id);
		}
	}
	
}
