// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material _type;
	private int _amount;
	private ItemMeta _meta;
	public ItemStack(Material type, int amount) {
		_type = type;
		_amount = amount;
		// Even air gets meta here, whereas Bukkit gives air none.
		_meta = type == Material.COMPASS ? new CompassMeta() : new ItemMeta();
	}
	public Material getType() { return (_amount > 0 ? _type : Material.AIR); }
	public int getAmount() { return _amount; }
	public void setAmount(int amount) { _amount = amount; }
	public ItemMeta getItemMeta() { return _meta.clone(); }
	public void setItemMeta(ItemMeta meta) { _meta = meta.clone(); }
}
