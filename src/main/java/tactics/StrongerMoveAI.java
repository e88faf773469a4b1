package tactics;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/** AI scores of moves that take precedence over everything once castable, one rule per variant. */
public final class StrongerMoveAI implements AiPointsEvaluator {

    public final int variant;

    public StrongerMoveAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (variant) {
            // 100 when self has an overturner whose name contains "Wicked Sister", otherwise -1.
            case 26: // Incomprehension: the Wicked Sister wakes from her form at once
                return self.hasOverturnerWithStringInfix("Wicked Sister") ? 100 : -1;
            // Variants without a rule score 0.
            default:
                return 0;
        }
    }
}
