package triggerai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * AI scores of moves whose work is done by their custom trigger, one rule per move picked by its
 * index. -1 means the move is not worth casting now.
 */
public final class TriggeredMoveAi implements AiPointsEvaluator {

    public final int move;

    public TriggeredMoveAi(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        // An unknown move index scores 0.
        switch (move) {
            case 8: // Fading Spirit Visage: a once-per-fight last stand
                // Below half health scores 100; at 50% or more it is not cast.
                return self.getHealthPercent() < 50 ? 100 : -1;
            case 24: // Steal Burning: takes the flames while the caster is not ablaze yet
                // Still castable while burning, just scored lower: 10 against 70.
                return self.hasOverturnerWithType("Burning") ? 10 : 70;
            default:
                return 0;
        }
    }
}
