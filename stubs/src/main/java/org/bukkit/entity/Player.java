// Bukkit stand-in: prints the messages the player gets.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {
	private final PlayerInventory _inventory = new PlayerInventory();
	private Location _compassTarget;
	public PlayerInventory getInventory() { return _inventory; }
	public Location getCompassTarget() { return _compassTarget; }
	public void setCompassTarget(Location target) { _compassTarget = target; }
	public Spigot spigot() { return new Spigot(); }
	public static class Spigot {
		/**
		 * Prints any message as an action bar whatever its type, unlike Spigot, which honours the
		 * type.
		 */
		public void sendMessage(ChatMessageType type, BaseComponent component) {
			System.out.println("action bar: " + component.toPlainText());
		}
	}
}
