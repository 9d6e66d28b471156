/* Stand-in for StrikePractice's Duel. */
package ga.strikepractice.fights.duel;

import ga.strikepractice.StrikePractice;
import ga.strikepractice.api.StrikePracticeAPI.BattleKit;

import lombok.RequiredArgsConstructor;
import lombok.Setter;

@RequiredArgsConstructor
public class Duel {
    private final StrikePractice plugin;
    private final String first;
    private final String second;
    @Setter
    private BattleKit kit;

    /**
     * Here start only records both fighters, whereas a real duel starts an actual match.
     */
    public void start() {
        StrikePractice.getAPI().fights.put(first, kit.getName() + " duel with " + second);
        StrikePractice.getAPI().fights.put(second, kit.getName() + " duel with " + first);
    }
}
