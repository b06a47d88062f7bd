// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final UUID _id = UUID.randomUUID();
	private Location _location;
	private String _customName;
	private boolean _customNameVisible;
	public UUID getUniqueId() { return _id; }
	/**
	 * Throws NullPointerException before the first teleport, whereas Bukkit entities always have a
	 * location.
	 */
	public World getWorld() { return _location.getWorld(); }
	public Location getLocation() { return _location; }
	public void teleport(Location location) { _location = location; }
	public String getCustomName() { return _customName; }
	public void setCustomName(String name) { _customName = name; }
	public boolean isCustomNameVisible() { return _customNameVisible; }
	public void setCustomNameVisible(boolean visible) { _customNameVisible = visible; }
	// The stand-in makes no sound.
	public void setSilent(boolean silent) { }
}
