/* Stand-in for StrikePractice's Party. */
package ga.strikepractice.party;

import ga.strikepractice.StrikePractice;

import java.util.List;

import lombok.AllArgsConstructor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

@AllArgsConstructor
public class Party {
    private final String owner;
    public final List<String> members;

    public static Party getParty(Player player) {
        for (Party party : StrikePractice.getAPI().parties) {
            if (party.owner.equals(player.getName()) || party.members.contains(player.getName())) {
                return party;
            }
        }
        return null;
    }

    public Player getOwnerPlayer() {
        return Bukkit.getServer().getPlayer(owner);
    }

    public void disbandParty() {
        StrikePractice.getAPI().parties.remove(this);
    }

    @Override
    public String toString() {
        return owner + " with " + members;
    }
}
