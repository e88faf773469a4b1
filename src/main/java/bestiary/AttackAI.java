package bestiary;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/** AI scores of attacks, one rule per variant; -1 means not now. */
public final class AttackAI implements AiPointsEvaluator {

    public final int variant;

    public AttackAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (variant) {
            case 3: // Backstab: from stealth
                // Any stealth effect counts; null means the caster is not stealthed.
                return self.getAnyStealth() != null ? 100 : 30;
            case 8: // Acid Shuriken: blinds, not an already blinded opponent
                // Infix match: any effect with "Blind" in its name counts as blinded.
                return opponent.hasOverturnerWithStringInfix("Blind") ? 10 : 60;
            case 23: // Unholy Outburst
                return 50;
            // Variants without a rule score 0, below every listed rule but above -1.
            default:
                return 0;
        }
    }
}
