/*
 * Runs the StrikeFreeze plugin end to end on a simulated server: the built plugin is loaded from
 * target/classes into a temporary folder, console-style lines are fed in, and the text printed to
 * standard output is checked. Setup saves a jail location, edits Messages.yml on disk and starts a
 * second server, so the plugin must reload both files. All tests share the server, the players
 * Staff and Guest, the plugin's files and the output buffer.
 */
package me.galroRel.StrikeFreeze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ga.strikepractice.StrikePractice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.galroRel.StrikeFreeze.GUIS.InvClickEvent;
import me.galroRel.StrikeFreeze.TrollSystem.TrollAssest;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StrikeFreezeTest {
    /**
     * Static, so both server starts in setup use the same folder, and the second start reads what
     * the first one wrote.
     */
    @TempDir
    static File folder;
    static Server server;
    static ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeAll
    static void startSetJailAndRestart() throws Exception {
        // Set before any server starts, so every message from players and the console, and every
        // click result, lands in the buffer.
        System.setOut(new PrintStream(printed));
        server = new Server(folder, new File("target/classes"));
        // Staff joins with the * permission and stands at 10, 70, -5, which setjailLocation saves
        // as the jail.
        assertPrints(run("join Staff *", "move Staff 10 70 -5", "Staff /setjailLocation"), "You have set the Jail");
        // The message is edited on disk before the restart, so later expectations ending in "for a
        // check" show the plugin read the file.
        Files.write(new File(folder, "plugins/StrikeFreeze/Messages.yml").toPath(),
                read("Messages.yml").replace("by a staff memeber", "for a check").getBytes());
        server = new Server(folder, new File("target/classes"));
        // Players are lost on restart, so Staff rejoins; Guest joins with no permissions.
        run("join Staff *", "join Guest");
    }

    static String read(String file) throws Exception {
        return new String(Files.readAllBytes(new File(folder, "plugins/StrikeFreeze/" + file).toPath()));
    }

    /**
     * Clears the buffer first, so each batch returns only its own output.
     */
    static String run(String... lines) {
        printed.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return printed.toString();
    }

    static void assertPrints(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), out);
        }
    }

    @Test
    void startKeepsConfigAndMessages() throws Exception {
        assertPrints(read("config.yml"), "Custom Jails: false\nJail Location:\n  world: world\n  x: 10.0");
        // The edited message file still has seven lines after the restart.
        assertEquals(7, read("Messages.yml").split("\n").length);
    }

    @Test
    void freezePullsOutOfFightAndQueueAndHoldsAtSpawn() {
        // With the jail off, the freeze makes Bob leave the queue, and his move ends at spawn 0,
        // 100, 0 with flight on and health 0.
        assertPrints(run("join Bob", "fight Bob", "queue Bob", "Staff /freeze Bob", "move Bob 5 64 5", "info Bob"),
                "[Bob] You left the queue.\n[Staff] You have froze Bob\n[Bob] You have been frozen for a check\n[Bob] You can't",
                "Bob at world 0.0 100.0 0.0, flight true true, health 0.0");
    }

    @Test
    void freezeDisbandsOwnersPartyAndKillsInEvent() {
        // Freezing member Cid removes only him from Ann's party; freezing owner Ann, who is in an
        // event, sets her health to 0 and leaves no party.
        assertPrints(run("join Ann", "join Cid", "party Ann Cid", "event Ann", "Staff /freeze Cid", "info Ann",
                "Staff /freeze Ann", "info Ann"), "[Cid] You left the party.", "party Ann with []", "health 0.0", "party null");
    }

    @Test
    void jailHoldsFrozenPlayerTillUnfrozen() {
        // Slot 3 turns the jail on, so Dan is held at 10, 70, -5 until unfrozen; the last click
        // turns Custom Jails off again.
        assertPrints(run("Staff /StrikeFreeze", "click Staff 3", "join Dan", "Staff /freeze Dan", "info Dan", "move Dan 5 64 5",
                "info Dan", "Staff /freeze Dan", "info Dan", "click Staff 3"), "check\nDan at world 10.0 70.0 -5.0, flight true",
                "frozen\nDan at world 10.0 70.0 -5.0",
                "[Staff] You have unfroze Dan\n[Dan] You have been unfrozen\nDan at world 0.0 100.0 0.0, flight false");
    }

    @Test
    void frozenPlayerCommandsAreCancelledButLeave() {
        // For frozen Fay, /StrikeFreeze is cancelled with a message, while /party leave still
        // runs.
        assertPrints(run("join Fay", "Staff /freeze Fay", "Fay /StrikeFreeze party leave", "party Staff Fay", "Fay /party leave"),
                "check\n[Fay] You can't perform this command while you are frozen\n[Fay] You left the party.");
    }

    @Test
    void frozenPlayerQuittingTellsBanHolders() {
        // endsWith also proves that rejoining and moving after the quit print nothing more.
        assertTrue(run("join Gus", "Staff /freeze Gus", "quit Gus", "join Gus", "move Gus 5 64 5").endsWith("check\n"
                + "[Staff] The player Gus has left the server while he was frozen and he got unfrozen\n"
                + "[Staff] [CLICK TO BAN] (click runs /ban Gus)\n"));
    }

    @Test
    void settingsScreenTogglesJailSystem() throws Exception {
        // Slot 3 of the settings screen flips the jail system: the click is cancelled and the
        // redstone block becomes an emerald block.
        assertPrints(run("Staff /StrikeFreeze", "info Staff", "click Staff 3", "info Staff"),
                "Freeze, 3 REDSTONE_BLOCK Jail System [Disabled]", "cancelled", "Freeze, 3 EMERALD_BLOCK Jail System [Enabled]");
        assertPrints(read("config.yml"), "Custom Jails: true");
        // The next click restores the disabled state, and a click on slot 0 is cancelled too.
        assertPrints(run("click Staff 3", "click Staff 0", "info Staff"), "cancelled\nClick cancelled", "Freeze, 3 REDSTONE");
    }

    @Test
    void commandErrors() {
        // Lines that start with / come from the console, which is refused; Guest's
        // /setjailLocation adds nothing to the expected text.
        assertEquals("[CONSOLE] You must be a player to do this command\n[CONSOLE] You must be a player to do this command\n"
                + "[Staff] Please specify a player\n[Staff] Could not find player Nobody!\n"
                + "[Guest] You don't have permission to do this!\n[Guest] You don't have permission to do this!\n",
                run("/freeze Staff", "/StrikeFreeze", "Staff /freeze", "Staff /freeze Nobody", "Guest /freeze Staff",
                        "Guest /StrikeFreeze", "Guest /setjailLocation"));
    }

    @Test
    void clearElloSetsEveryKitTo1000() {
        // A mutable map, because clearEllo changes it in place and the test reads the same map
        // afterwards.
        Map<String, Integer> elos = new HashMap<>(Collections.singletonMap("NoDebuff", 1400));
        StrikePractice.getAPI().getPlayerStats(server.getPlayer("Guest")).setPlayerElos(elos);
        new InvClickEvent().clearEllo(server.getPlayer("Guest"));
        // The NoDebuff rating of 1400 becomes 1000.
        assertEquals("{NoDebuff=1000}", elos.toString());
    }

    @Test
    void trollDuelsInTrollKits() {
        run("join Hal");
        TrollAssest.Troll(server.getPlayer("Guest"), server.getPlayer("Hal"));
        // Guest gets a wooden sword with DAMAGE_ALL 1000 and thorns armour, Hal's sword and last
        // item carry DURABILITY 1, and the two are in a NoDebuff duel with each other.
        assertPrints(run("info Guest", "info Hal"), "1 WOOD_SWORD {DAMAGE_ALL=1000}, 36 LEATHER_BOOTS {THORNS=100}",
                "{THORNS=100}, fight NoDebuff duel with Hal", "1 WOOD_SWORD {DURABILITY=1}, 36", "{DURABILITY=1}, fight NoDebuff");
    }
}
