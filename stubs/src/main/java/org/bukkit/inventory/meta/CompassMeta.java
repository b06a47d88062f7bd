// Bukkit stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.Location;

/**
 * This stub has no lodestone-tracked flag, unlike Bukkit's.
 */
public class CompassMeta extends ItemMeta {
	private Location _lodestone;
	public Location getLodestone() { return _lodestone; }
	public void setLodestone(Location lodestone) { _lodestone = lodestone; }
}
