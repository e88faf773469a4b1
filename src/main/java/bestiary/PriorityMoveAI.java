package bestiary;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/** AI scores of moves that go first when they apply, one rule per variant; -1 means not now. */
public final class PriorityMoveAI implements AiPointsEvaluator {

    public final int variant;

    public PriorityMoveAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (variant) {
            case 7: // Lance: first strike while the opponent is fresh
                // Strictly above 80%: an opponent at exactly 80% health gives 40.
                return opponent.getHealthPercent() > 80 ? 90 : 40;
            case 20: // Summon Banshee: with no guardian out
                // Any guardian already out, of any kind, rules the summon out.
                return self.getActiveGuardians().isEmpty() ? 95 : -1;
            default:
                return 0;
        }
    }
}
