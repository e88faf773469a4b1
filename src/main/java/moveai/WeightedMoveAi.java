package moveai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * AI scores of stacking and egg moves, one rule per move picked by its index. -1 means the move
 * is not worth casting now.
 */
public final class WeightedMoveAi implements AiPointsEvaluator {

    public final int move;

    public WeightedMoveAi(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (move) {
            case 28: // Cycle of Life: a stacking buff, worth it more the longer the fight goes
                // Random from 30 to 60, drawn again on every call.
                return LogTags.randomPoints(31, 30);
            case 29: // Children of the Forest (Raptor egg): lay while there is room
                // At most four guardians out: three gives 60, four or more gives -1.
                return self.getActiveGuardians().size() < 4 ? 60 : -1;
            default:
                return 0;
        }
    }
}
