// Bukkit stand-in.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable {
	private String _displayName;
	public String getDisplayName() { return _displayName; }
	public void setDisplayName(String name) { _displayName = name; }
	// The stand-in shows the display name only.
	public void setItemName(String name) { }
	@Override
	public ItemMeta clone() {
		try { return (ItemMeta) super.clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); }
	}
}
