// Bukkit stand-in.
package org.bukkit;

/**
 * This stub has no yaw or pitch, unlike Bukkit's Location.
 */
public record Location(World getWorld, double x, double y, double z) {
	public double distance(Location other) {
		if (getWorld != other.getWorld) throw new IllegalArgumentException("Worlds differ");
		return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
	}
}
