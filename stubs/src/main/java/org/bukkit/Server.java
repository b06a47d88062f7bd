// Bukkit server stand-in, also its plug-in manager and scheduler; plays a player from stdin.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class Server {
	private final Map<String, JavaPlugin> _plugins = new HashMap<>();
	private final List<Listener> _listeners = new ArrayList<>();
	private final List<BukkitTask> _tasks = new ArrayList<>();
	private final World _world = new World();
	private final Player _player = new Player();
	private final ItemFrame _frame = new ItemFrame();
	/**
	 * Unlike Bukkit, where Server is an interface, this class has a main: it places the player,
	 * compass target and frame at the origin, loads the plug-in class named under main in
	 * plugin.yml, enables it and runs each stdin line as a command.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit._server = server;
		Location spawn = new Location(server._world, 0, 0, 0);
		server._player.teleport(spawn);
		server._player.setCompassTarget(spawn);
		server._frame.teleport(spawn);
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		server._plugins.put(yml.getProperty("name"), plugin);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.command(in.nextLine().trim().split(" +"));
		}
	}
	private void command(String[] words) throws Exception {
		ItemStack hand = _player.getInventory().getItemInMainHand();
		switch (words[0]) {
		case "time" -> _world.setTime(Long.parseLong(words[1]));
		case "hold" -> {
			callEvent(new PlayerItemHeldEvent(_player));
			_player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1]), 1));
		}
		case "target" -> _player.setCompassTarget(location(words));
		case "lodestone" -> {
			CompassMeta meta = (CompassMeta) hand.getItemMeta();
			meta.setLodestone(location(words));
			hand.setItemMeta(meta);
		}
		case "move" -> {
			_player.teleport(location(words));
			callEvent(new PlayerMoveEvent(_player));
		}
		case "use" -> callEvent(new PlayerInteractEvent(_player, Action.RIGHT_CLICK_AIR));
		case "drop" -> {
			Item item = new Item(hand);
			_player.getInventory().setItemInMainHand(new ItemStack(Material.AIR, 0));
			callEvent(new PlayerDropItemEvent(_player, item));
			show("dropped ", hand, item.isCustomNameVisible() ? item.getCustomName() : null);
		}
		case "frame" -> callEvent(new PlayerInteractEntityEvent(_player, _frame));
		case "hit" -> callEvent(new EntityDamageByEntityEvent(_player, _frame));
		case "tick" -> {
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				_world.setTime(_world.getTime() + 1);
				_tasks.removeIf(task -> !task.tick());
			}
		}
		}
	}
	private Location location(String[] words) { return new Location(words.length > 4 ? new World() : _world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])); }
	public static void show(String where, ItemStack item, String name) { System.out.println(where + item.getType() + (name == null ? "" : " " + name)); }
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { _listeners.add(listener); }
	public JavaPlugin getPlugin(String name) { return _plugins.get(name); }
	public void callEvent(Object event) throws Exception {
		for (Listener listener : _listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
	/**
	 * Runs on the same tick loop, not on another thread as in Bukkit.
	 */
	public BukkitTask runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period) { return runTaskTimer(plugin, task, delay, period); }
	public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask(task, delay, period);
		_tasks.add(scheduled);
		return scheduled;
	}
}
