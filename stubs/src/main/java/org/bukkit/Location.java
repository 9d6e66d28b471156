/* Stand-in for Bukkit's Location. */
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Value;

@Value
public class Location {
    World world;
    double x;
    double y;
    double z;
    float yaw;
    float pitch;

    public Map<String, Object> serialize() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("world", world.getName());
        data.put("x", x);
        data.put("y", y);
        data.put("z", z);
        data.put("yaw", yaw);
        data.put("pitch", pitch);
        return data;
    }

    public static Location deserialize(Map<?, ?> data) {
        // Each number must load as a Double here, while Bukkit's deserialize accepts any number
        // type.
        return new Location(Bukkit.getWorld((String) data.get("world")), (Double) data.get("x"), (Double) data.get("y"),
                (Double) data.get("z"), ((Double) data.get("yaw")).floatValue(), ((Double) data.get("pitch")).floatValue());
    }

    @Override
    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
