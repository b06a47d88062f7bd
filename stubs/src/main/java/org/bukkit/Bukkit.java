// Bukkit stand-in.
package org.bukkit;

public final class Bukkit {
	static Server _server;
	public static Server getServer() { return _server; }
	/**
	 * This returns the server itself, unlike Bukkit, whose plug-in manager is a separate object.
	 */
	public static Server getPluginManager() { return _server; }
}
