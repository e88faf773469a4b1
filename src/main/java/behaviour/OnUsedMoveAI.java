package behaviour;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/** AI scores of the duelist-elementalist moves that answer the opponent's state, one rule per variant. */
public final class OnUsedMoveAI implements AiPointsEvaluator {

    public final int variant;

    public OnUsedMoveAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (variant) {
            case 3: // Swift Punch
                return 60;
            case 4: // Mana Thrust: worth more while the opponent has mana to lose
                // Exactly 50% mana counts as low and gives 30.
                return opponent.getManaPercent() > 50 ? 70 : 30;
            case 6: // Dirt Vines: one trap at a time
                // Any trap the caster already has, of whatever kind, rules this out with -1.
                return self.getTraps().isEmpty() ? 50 : -1;
            default:
                return 0;
        }
    }
}
