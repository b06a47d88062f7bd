// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * This stub has no hand or cancelling, unlike Bukkit's event.
 */
public record PlayerInteractEntityEvent(Player getPlayer, Entity getRightClicked) { }
