package duelistai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * AI scores of the duelist's attacks, one rule per move picked by its index.
 */
public final class MystifyAi implements AiPointsEvaluator {

    public final int move;

    public MystifyAi(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        // Only move 9 has a rule, and every other index scores 0.
        switch (move) {
            case 9: // Mystify: a cheap magic hit, preferred while the enemy is not debuffed
                // An enemy with no debuffs gets the larger second argument, 50 instead of 20.
                return opponent.getDebuffs().size() == 0 ? LogTags.randomPoints(21, 50) : LogTags.randomPoints(21, 20);
            default:
                return 0;
        }
    }
}
