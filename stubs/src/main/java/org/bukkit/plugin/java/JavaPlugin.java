// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/**
 * This stub can be built with new, whereas Bukkit's constructor throws outside its plug-in class
 * loader.
 */
public class JavaPlugin {
	public void onEnable() { }
	public Server getServer() { return Bukkit.getServer(); }
}
