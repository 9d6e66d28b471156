/* Stand-in for Bukkit's World. */
package org.bukkit;

import lombok.Value;

@Value
public class World {
    String name;
}
