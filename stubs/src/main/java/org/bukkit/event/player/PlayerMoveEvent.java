/* Stand-in for Bukkit's PlayerMoveEvent. */
package org.bukkit.event.player;

import lombok.Value;

import org.bukkit.entity.Player;

@Value
public class PlayerMoveEvent {
    Player player;
}
