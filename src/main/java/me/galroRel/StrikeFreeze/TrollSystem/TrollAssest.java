/*
 * Starts a StrikePractice duel between an admin and another player on the "NoDebuff" kit, after
 * TrollInventories gives each of them fixed gear.
 */
package me.galroRel.StrikeFreeze.TrollSystem;

import ga.strikepractice.StrikePractice;
import ga.strikepractice.api.StrikePracticeAPI;
import ga.strikepractice.fights.duel.Duel;

import org.bukkit.entity.Player;

public class TrollAssest {


    public static void Troll(Player admin, Player hacker) {
        StrikePracticeAPI api = StrikePractice.getAPI();
        Duel duel = new Duel(StrikePractice.getInstance(),admin.getName(),hacker.getName());
        duel.setKit(api.getKit("NoDebuff"));
        // Both inventories are filled before start() is called.
        TrollInventories.AdminInv(admin);
        TrollInventories.HackerInv(hacker);
        duel.start();
    }
}
