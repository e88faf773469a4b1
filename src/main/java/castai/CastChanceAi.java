package castai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * AI scores of the creature moves that summon, change shape or rest, one rule per move picked by
 * its index. -1 means the move is not worth casting now.
 */
public final class CastChanceAi implements AiPointsEvaluator {

    public final int move;

    public CastChanceAi(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (move) {
            case 17: // Raptor Form: take the shape once
                // Null means no shape is taken; once in any shape, -1 stops a recast.
                return self.getAnyShapeshift() == null ? 70 : -1;
            case 20: // Beast Resting: rest once hurt
                // Exactly 50% health counts as unhurt and gives 5.
                return self.getHealthPercent() < 50 ? 80 : 5;
            case 28: // Children of the Forest (Emerald Roc egg): lay while there is room
                // At most four guardians: with four or more out the egg scores -1.
                return self.getActiveGuardians().size() < 4 ? 60 : -1;
            default:
                return 0;
        }
    }
}
