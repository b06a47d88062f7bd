// Bukkit stand-in: prints each item set in it.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;

public class ItemFrame extends Entity {
	private ItemStack _item = new ItemStack(Material.AIR, 0);
	public ItemStack getItem() { return _item; }
	public void setItem(ItemStack item) {
		_item = item;
		Server.show("frame: ", item, item.getItemMeta().getDisplayName());
	}
}
