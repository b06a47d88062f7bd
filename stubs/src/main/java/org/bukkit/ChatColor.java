// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two of Bukkit's many colours exist in this stub.
	 */
	YELLOW, RED;
	@Override
	public String toString() { return (this == YELLOW ? "\u00a7e" : "\u00a7c"); }
}
