/* Stand-in for Bukkit's PlayerCommandPreprocessEvent. */
package org.bukkit.event.player;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.bukkit.entity.Player;

@Getter
@RequiredArgsConstructor
public class PlayerCommandPreprocessEvent {
    private final Player player;
    /**
     * There is no setMessage here, unlike Bukkit.
     */
    private final String message;
    @Setter
    private boolean cancelled;
}
