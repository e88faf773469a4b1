package moveai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/** AI scores of plain moves, one rule per variant; -1 means not now. */
public final class BasicMoveAI implements AiPointsEvaluator {

    public final int variant;

    public BasicMoveAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (variant) {
            case 7: // Mocking
                return 40;
            case 9: // Meditation: when hurt
                // Exactly 70% still gives 10; 69% gives 60.
                return self.getHealthPercent() < 70 ? 60 : 10;
            case 20: // Summon Zombie: with no guardian out
                // Any guardian out gives -1, not only a zombie.
                return self.getActiveGuardians().isEmpty() ? 80 : -1;
            case 21: // Living Storm
                return 50;
            case 22: // Stunning Hammer: not on a stunned opponent
                return opponent.hasOverturnerWithStringInfix("Stun") ? -1 : 70;
            default:
                // Other variants score 0, not -1, so they are not ruled out.
                return 0;
        }
    }
}
