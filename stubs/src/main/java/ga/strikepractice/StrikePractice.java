/* Stand-in for the StrikePractice plugin. */
package ga.strikepractice;

import ga.strikepractice.api.StrikePracticeAPI;
import ga.strikepractice.party.Party;

import lombok.Getter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StrikePractice extends JavaPlugin {
    @Getter
    private static StrikePractice instance;
    private final StrikePracticeAPI api = new StrikePracticeAPI();

    public StrikePractice() {
        instance = this;
    }

    public static StrikePracticeAPI getAPI() {
        return instance.api;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;
        Party party = Party.getParty(player);
        // Only /queue leave and /party leave do anything in this stub; other arguments do nothing,
        // unlike the real plugin.
        if (args.length == 1 && args[0].equals("leave") && (command.getName().equals("queue")
                ? api.queue.remove(player.getName()) : party != null && party.members.remove(player.getName()))) {
            player.sendMessage("You left the " + command.getName() + ".");
        }
        return true;
    }
}
