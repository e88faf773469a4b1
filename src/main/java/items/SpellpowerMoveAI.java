package items;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * AI score of a spellpower elixir: one elixir at a time and none while hasted, as the other
 * elixir rules; otherwise it weighs the given points, a little randomly.
 */
public final class SpellpowerMoveAI implements AiPointsEvaluator {

    public final int points;

    public SpellpowerMoveAI(int points) {
        this.points = points;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        // A score of -1 keeps the AI from picking this while another elixir or haste is running.
        if (self.hasOverturnerWithType("Elixir") || self.hasOverturnerWithType("Haste")) {
            return -1;
        }
        // For example, points 4 gives randomBetween(20, 30).
        return LogTags.randomBetween(points * 5, 30);
    }
}
