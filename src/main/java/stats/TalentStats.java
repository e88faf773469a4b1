package stats;

import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

/**
 * Sums of talent values: a talent's value counts once for each of its stacks.
 */
public final class TalentStats {

    private TalentStats() {
    }

    /**
     * e.g. 3 stacks at 5 per stack add 15 to total.
     */
    public static int addStackedValue(Talent talent, int valuePerStack, int total) {
        return total + valuePerStack * talent.getStacks();
    }
}
