package ai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * AI scores of the elixirs and potions, one rule per item picked by its index. Like the other
 * elixir rules, one elixir at a time, and none while hasted. -1 means not now.
 */
public final class MoveAi implements AiPointsEvaluator {

    public final int move;

    public MoveAi(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        if (self.hasOverturnerWithType("Elixir") || self.hasOverturnerWithType("Haste")) {
            return -1;
        }
        switch (move) {
            case 21: // Lesser Spellpower Elixir
            case 23: // Might elixir
                return LogTags.randomBetween(40, 30);
            case 26: // healing elixir
                return self.getHealthPercent() < 50 ? 90 : -1;
            case 29: // Disease Vomit Elixir: throws up what ails the drinker
                return self.getDebuffs().size() > 0 ? 70 : -1;
            default:
                return 0;
        }
    }
}
