/* Stand-in for a Bukkit 1.8 server and its console. */
package org.bukkit;

import ga.strikepractice.StrikePractice;
import ga.strikepractice.api.StrikePracticeAPI;
import ga.strikepractice.party.Party;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import lombok.Getter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
    final World world = new World("world");
    final Map<String, Player> players = new LinkedHashMap<>();
    @Getter
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();

    public Server(File folder, File... plugins) throws Exception {
        Bukkit.server = this;
        enable(folder, StrikePractice.class, "StrikePractice", Arrays.asList("party", "queue"));
        for (File file : plugins) {
            URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Server.class.getClassLoader());
            Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
            enable(folder, loader.loadClass((String) description.get("main")), (String) description.get("name"),
                    ((Map<?, ?>) description.get("commands")).keySet());
        }
    }

    private void enable(File folder, Class<?> main, String name, Iterable<?> commandNames) throws Exception {
        JavaPlugin plugin = JavaPlugin.create(main, new File(folder, "plugins/" + name));
        for (Object command : commandNames) {
            // Commands are keyed only by their lower-case name, with no aliases or declared
            // permissions, whereas Bukkit honours both.
            commands.put(command.toString().toLowerCase(), new Command(command.toString(), plugin));
        }
        plugin.onEnable();
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public void sendMessage(String message) {
        System.out.println("[CONSOLE] " + ChatColor.stripColor(message));
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // An unknown command does nothing and the result of onCommand is dropped; Bukkit returns
        // false for unknown commands and shows the usage text when onCommand returns false.
        Command command = commands.get(words[0].toLowerCase());
        if (command != null) {
            command.getPlugin().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public void handle(String line) {
        if (line.startsWith("/")) {
            dispatchCommand(this, line.substring(1));
            return;
        }
        String[] words = line.split(" ");
        StrikePracticeAPI api = StrikePractice.getAPI();
        Player player = getPlayer(words[1]);
        switch (words[0]) {
            case "join":
                player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
                // Joining fires no event here, unlike Bukkit, which fires PlayerJoinEvent.
                player.teleport(new Location(world, 0, 64, 0, 0, 0));
                players.put(words[1], player);
                break;
            case "move":
                player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), 0, 0));
                // The player is moved before the event fires, and the event carries no from or to
                // location; in Bukkit the event comes first and listeners can cancel or redirect
                // the move.
                pluginManager.callEvent(new PlayerMoveEvent(player));
                break;
            case "click":
                InventoryClickEvent click = new InventoryClickEvent(player, Integer.parseInt(words[2]));
                pluginManager.callEvent(click);
                System.out.println(click.isCancelled() ? "Click cancelled" : "Click done");
                break;
            case "quit":
                pluginManager.callEvent(new PlayerQuitEvent(player));
                players.remove(words[1]);
                break;
            case "fight":
                api.fights.put(words[1], "a fight");
                break;
            case "event":
                api.events.add(words[1]);
                break;
            case "queue":
                api.queue.add(words[1]);
                break;
            case "party":
                api.parties.add(new Party(words[1], new ArrayList<>(Arrays.asList(words).subList(2, words.length))));
                break;
            case "info":
                System.out.println(ChatColor.stripColor(player + ", " + api.where(player)));
                break;
            default:
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(getPlayer(words[0]),
                        line.substring(words[0].length() + 1));
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    dispatchCommand(event.getPlayer(), event.getMessage().substring(1));
                }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), Arrays.stream(args).map(File::new).toArray(File[]::new));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            server.handle(line);
        }
    }
}
