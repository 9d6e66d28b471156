/* Stand-in for StrikePractice's API. */
package ga.strikepractice.api;

import ga.strikepractice.party.Party;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.Getter;
import lombok.Value;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class StrikePracticeAPI {
    public final Map<String, String> fights = new HashMap<>();
    public final List<String> events = new ArrayList<>();
    public final List<String> queue = new ArrayList<>();
    public final List<Party> parties = new ArrayList<>();
    private final Map<String, PlayerStats> stats = new HashMap<>();
    /**
     * The spawn is fixed at 0, 100, 0 here, while in the real plugin it can be configured.
     */
    @Getter
    private final Location spawnLocation = new Location(Bukkit.getWorld("world"), 0, 100, 0, 0, 0);

    public boolean isInFight(Player player) {
        return fights.containsKey(player.getName());
    }

    public boolean isInEvent(Player player) {
        return events.contains(player.getName());
    }

    public boolean isInQueue(Player player) {
        return queue.contains(player.getName());
    }

    public BattleKit getKit(String name) {
        return new BattleKit(name);
    }

    public PlayerStats getPlayerStats(Player player) {
        return stats.computeIfAbsent(player.getName(), name -> new PlayerStats());
    }

    public String where(Player player) {
        return "fight " + fights.get(player.getName()) + ", event " + isInEvent(player) + ", queue " + isInQueue(player)
                + ", party " + Party.getParty(player);
    }

    @Value
    public static class BattleKit {
        String name;
    }

    @Data
    public static class PlayerStats {
        private Map<String, Integer> playerElos = new HashMap<>();
    }
}
