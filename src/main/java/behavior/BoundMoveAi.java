package behavior;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/** AI score of a move that reads its own state (the move it is bound to), one rule per variant. */
public final class BoundMoveAi implements AiPointsEvaluator {

    public final CombatMove move;
    public final int variant;

    public BoundMoveAi(CombatMove move, int variant) {
        this.move = move;
        this.variant = variant;
    }

    /**
     * Variants without a rule score 0.
     */
    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (variant) {
            case 19: // Freezing Pathway: not again while its effect is still on the opponent
                // Matched as an infix on the move's name, so any opponent effect whose name
                // contains it counts, whoever applied it.
                return opponent.hasOverturnerWithStringInfix(move.getName()) ? 5 : 60;
            default:
                return 0;
        }
    }
}
