package triggerai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * AI scores of moves meant to be cast once early in the fight, one rule per move picked by its
 * index. -1 means the move is not worth casting now.
 */
public final class SingleUseMoveAi implements AiPointsEvaluator {

    public final int move;

    public SingleUseMoveAi(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        // An unknown move index scores 0: neither favoured nor ruled out.
        switch (move) {
            case 1: // Taunt (Formless Spirit Spawn): opens the fight while it is still fresh
                // Above 80% health scores 90; at 80% or below it is not cast.
                return self.getHealthPercent() > 80 ? 90 : -1;
            default:
                return 0;
        }
    }
}
