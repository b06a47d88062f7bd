// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Holds only the main hand, unlike Bukkit's full inventory.
 */
public class PlayerInventory {
	private ItemStack _mainHand = new ItemStack(Material.AIR, 0);
	public ItemStack getItemInMainHand() { return _mainHand; }
	public void setItemInMainHand(ItemStack item) { _mainHand = item; }
}
