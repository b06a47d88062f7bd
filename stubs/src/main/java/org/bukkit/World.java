// Bukkit stand-in.
package org.bukkit;

/**
 * Keeps the world time modulo 24000; unlike Bukkit, setting an earlier time does not advance a
 * day.
 */
public class World {
	private long _time;
	public long getTime() { return _time; }
	public void setTime(long time) { _time = time % 24000; }
}
