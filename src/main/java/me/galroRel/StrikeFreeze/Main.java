/*
 * Plugin entry point: on enable it registers the four listeners, writes config defaults, fills
 * Messages.yml with any missing default texts and loads them all into a shared map. The static
 * frozen list of player names is the state every listener reads; the freeze command adds and
 * removes names, and the quit listener removes them too. Commands open the settings menu, toggle
 * freeze on a target, and save the sender's spot as the jail.
 */
package me.galroRel.StrikeFreeze;

import ga.strikepractice.StrikePractice;
import ga.strikepractice.api.StrikePracticeAPI;
import ga.strikepractice.party.Party;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import me.galroRel.StrikeFreeze.GUIS.InvClickEvent;
import me.galroRel.StrikeFreeze.GUIS.MainConfigGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    FileConfiguration cfg = this.getConfig();

    /**
     * Keyed by name; the freeze command checks membership before adding, so it never adds a name
     * twice.
     */
    public static ArrayList<String> frozen = new ArrayList<String>();

    private static Main instance;

    /**
     * Filled only in onEnable, so later edits to Messages.yml are not seen until it runs again.
     */
    public static HashMap<String, String> messageData = new HashMap<>();

    public void onEnable() {
        // Set before registering listeners, whose field initialisers call getInstance().
        instance = this;
        Bukkit.getServer().getPluginManager().registerEvents(new LeaveEvent(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new CMDEvent(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new MoveEvent(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new InvClickEvent(), this);

        cfg.addDefault("Custom Jails", false);
        cfg.addDefault("Jail Location", new Location(Bukkit.getWorld("World"),0,0,0, 0 ,0));
        // copyDefaults writes the defaults into the saved file, so a fresh config.yml contains
        // both keys.
        cfg.options().copyDefaults(true);
        saveConfig();

        File f = new File(this.getDataFolder() + File.separator + "Messages.yml");
        if (!f.exists()) {
            try {
                f.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // Each call reloads the file and rewrites it only if its key is absent, so texts a server
        // owner edited are kept.
        setMessage("No Permissions Message", "&cYou don't have permission to do this!");
        setMessage("Freeze Message (Frozen)", "&cYou have been frozen by a staff memeber");
        setMessage("UnFreeze Message (Frozen)", "&aYou have been unfrozen");
        setMessage("Freeze Message (Staff)", "&cYou have froze <frozenPlayerName>");
        setMessage("UnFreeze Message (Staff)", "&aYou have unfroze <unfrozenPlayerName>");
        setMessage("Move While Frozen Message", "&cYou can't move while you are frozen");
        setMessage("CMD While Frozen", "&cYou can't perform this command while you are frozen");

        FileConfiguration config = YamlConfiguration.loadConfiguration(f);
        // Top-level keys only; each becomes a messageData entry, so keys added by hand to the file
        // load too.
        Set<String> set = config.getConfigurationSection("").getKeys(false);
        for (String message : set) {
            messageData.put(message, config.getString(message));
        }
    }

    private void setMessage(String name, String message) {
        File f = new File(this.getDataFolder() + File.separator + "Messages.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(f);
        if (!config.isSet(name)) {
            config.set(name, message);
            try {
                config.save(f);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Main getInstance() {
        return instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        StrikePracticeAPI api = StrikePractice.getAPI();
        String NotAPlayer = ChatColor.RED + "You must be a player to do this command";
        // Colour codes written with & in the file are turned into real colours here and in each
        // message below.
        String NoPerms = ChatColor.translateAlternateColorCodes('&', messageData.get("No Permissions Message"));
        if (cmd.getName().equalsIgnoreCase("StrikeFreeze")){
            if (!(sender instanceof Player)) {
                sender.sendMessage(NotAPlayer);
                return true;
            }
            if (sender.hasPermission("StrikeFreeze.admin")){
                Player s = (Player)sender;
                MainConfigGUI.MainConfigGUI(s);
            }else {
                sender.sendMessage(NoPerms);
            }
        }else if (cmd.getName().equalsIgnoreCase("freeze")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(NotAPlayer);
                return true;
            }

            if (args.length == 0) {
                sender.sendMessage(ChatColor.RED + "Please specify a player");
                return true;
            }
            // Checked after the argument count, so a sender without permission and no argument
            // still sees the prompt; with an argument they get no reply at all.
            if (!sender.hasPermission("StrikeFreeze.Freeze")) {
                return true;
            }
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(ChatColor.RED + "Could not find player " + args[0] + "!");
                return true;
            }
            // Freeze acts as a toggle: a frozen target is released to the practice spawn and loses
            // flight.
            if (frozen.contains(target.getName())) {
                frozen.remove(target.getName());
                target.teleport(api.getSpawnLocation());
                target.setAllowFlight(false);
                target.setFlying(false);
                String staffunfreezemessage = ChatColor.translateAlternateColorCodes('&',messageData.get("UnFreeze Message (Staff)"));
                sender.sendMessage(staffunfreezemessage.replace("<unfrozenPlayerName>", target.getName()));
                target.sendMessage(ChatColor.translateAlternateColorCodes('&',messageData.get("UnFreeze Message (Frozen)")));
                return true;
            }
            // A target in a fight or event is killed, with health set to zero, before being moved.
            if (api.isInFight(target)) {
                target.setHealth(0);
            }
            if (api.isInEvent(target)) {
                target.setHealth(0);
            }
            // A party owner's party is disbanded; a member leaves by running the command, which
            // CMDEvent lets through even for frozen players.
            if (Party.getParty(target) != null) {
                if (Party.getParty(target).getOwnerPlayer() == target) {
                    Party.getParty(target).disbandParty();
                } else {
                    target.performCommand("party leave");
                }
            }
            if (api.isInQueue(target)) {
                target.performCommand("queue leave");
            }
            // The jail spot comes from the saved Location; without custom jails the practice spawn
            // is used, the same choice MoveEvent makes.
            if (cfg.getBoolean("Custom Jails")) {
                target.teleport((Location) cfg.get("Jail Location"));
            } else {
                target.teleport(api.getSpawnLocation());
            }
            // Added after the leave commands have run; flight is switched on here and switched off
            // in the unfreeze branch.
            frozen.add(target.getName());
            target.setAllowFlight(true);
            target.setFlying(true);
            String stafffreezemessage = ChatColor.translateAlternateColorCodes('&',messageData.get("Freeze Message (Staff)"));
            // The placeholder is replaced after colour translation, so only the name is inserted
            // raw.
            sender.sendMessage(stafffreezemessage.replace("<frozenPlayerName>", target.getName()));
            target.sendMessage(ChatColor.translateAlternateColorCodes('&',messageData.get("Freeze Message (Frozen)")));
        }else if (cmd.getName().equalsIgnoreCase("setjailLocation")) {
            if (!(sender instanceof Player)) {
                return true;
            }
            Player s = (Player)sender;
            if (sender.hasPermission("StrikeFreeze.setjailLocation")){
                // Copies the sender's world, coordinates, yaw and pitch, so the jail keeps the
                // facing direction too.
                cfg.set("Jail Location", new Location(s.getWorld(), s.getLocation().getX(), s.getLocation().getY(), s.getLocation().getZ(),s.getLocation().getYaw(),s.getLocation().getPitch()));
                s.sendMessage(ChatColor.GREEN + "You have set the Jail Location!");
                saveConfig();
            }else {
                sender.sendMessage(NoPerms);
            }
        }
        // Returning true on every path means Bukkit never prints the command's usage text.
        return true;
    }
}
