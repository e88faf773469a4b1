package behaviour;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * AI scores of the duelist-elementalist moves that wait for their moment, one rule per variant;
 * -1 means not now.
 */
public final class TurnCounterAI implements AiPointsEvaluator {

    public final int variant;

    public TurnCounterAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (variant) {
            case 4: // Ice Barrier: raised once the caster is hurt
                // Exactly 60% health counts as unhurt and gives 20.
                return self.getHealthPercent() < 60 ? 80 : 20;
            case 5: // Thunderous Hammer: wasted on a barrier
                // Any opponent effect with "Barrier" in its name counts, not only Ice Barrier.
                return opponent.hasOverturnerWithStringInfix("Barrier") ? 10 : 70;
            case 6: // Spike Skin: not while it still holds
                // Matched as an infix, so any effect on the caster whose name contains "Spike
                // Skin" blocks a recast.
                return self.hasOverturnerWithStringInfix("Spike Skin") ? -1 : 60;
            case 7: // Summon Golem: only with no guardian out
                // One guardian of any kind already out blocks the summon.
                return self.getActiveGuardians().isEmpty() ? 90 : -1;
            default:
                return 0;
        }
    }
}
