/*
 * Plugin entry point that registers the player listener on enable and supplies the shared
 * tick-to-clock formatter it uses.
 */
package me.poet.ecc;

import me.poet.ecc.listeners.PlayerListener;

import org.bukkit.plugin.java.JavaPlugin;

public class ECC extends JavaPlugin {
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
	}
	
	// Converts world ticks into an H:mm clock string; tick 0 is 6:00.
	public static String parseTime(long time) {
		long hours = time / 1000 + 6;
		hours = hours % 24;
		if (hours == 24) {
			hours = 0;
		}
		// For example, tick 1500 gives 500*60/1000 = 30 minutes, so the result is 7:30.
		long minutes = (time % 1000) * 60 / 1000;
		String mm = "0" + minutes;
		mm = mm.substring(mm.length() - 2, mm.length());
		return hours + ":" + mm;
	}
	
}
