// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack _stack;
	/**
	 * Bukkit items come from World.dropItem; this stub builds one around the stack.
	 */
	public Item(ItemStack stack) { _stack = stack; }
	public ItemStack getItemStack() { return _stack; }
}
