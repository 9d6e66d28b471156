/*
 * Declares a listener with no handlers, so it handles no events.
 */
package me.galroRel.StrikeFreeze;

import org.bukkit.event.Listener;

public class RCEvent implements Listener {
}
