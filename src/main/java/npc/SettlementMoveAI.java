package npc;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/** AI scores of the settlements' moves (towers, gates ...), one rule per variant; -1 means not now. */
public final class SettlementMoveAI implements AiPointsEvaluator {

    public final int variant;

    public SettlementMoveAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        // Variants without a rule score 0, not -1.
        switch (variant) {
            case 11: // Dewhold Scouting Tower: mark the opponent while it is not marked
                // -1 while the opponent carries an overturner with "Targeted" in its name,
                // otherwise 60.
                return opponent.hasOverturnerWithStringInfix("Targeted") ? -1 : 60;
            default:
                return 0;
        }
    }
}
