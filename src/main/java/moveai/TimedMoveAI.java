package moveai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/** AI scores of once-a-fight moves that fire at a set point of the fight, one rule per variant. */
public final class TimedMoveAI implements AiPointsEvaluator {

    public final int variant;

    public TimedMoveAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (variant) {
            case 20: // Spider Confusion: once the spider is badly hurt
                // Exactly 50% still gives -1; 49% gives 100.
                return self.getHealthPercent() < 50 ? 100 : -1;
            default:
                // Other variants score 0, not -1.
                return 0;
        }
    }
}
