package behaviors;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * AI score of a thorns elixir: one elixir at a time and none while hasted; worth more the more
 * the opponent attacks in melee, i.e. the lower the drinker's health.
 */
public final class ThornsMoveAI implements AiPointsEvaluator {

    public final int points;

    public ThornsMoveAI(int points) {
        this.points = points;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        // -1 rules the elixir out while any Elixir or Haste effect is on the drinker.
        if (self.hasOverturnerWithType("Elixir") || self.hasOverturnerWithType("Haste")) {
            return -1;
        }
        // Below 70% health the score doubles: points 6 gives 60 rather than 30.
        return self.getHealthPercent() < 70 ? points * 10 : points * 5;
    }
}
