// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

/**
 * This stub cannot be cancelled, unlike Bukkit's event.
 */
public record PlayerDropItemEvent(Player getPlayer, Item getItemDrop) { }
