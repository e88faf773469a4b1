package ai;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * AI scores of the potions and elixirs, by item index (21 to 29): mana potions (22) when mana
 * runs low, health potions (23, 26) when badly hurt, regeneration elixirs (24) once hurt, and
 * the other elixirs at random strength. Like the other elixir rules, one elixir at a time and
 * none while hasted. -1 means not now.
 */
public final class MoveAi implements AiPointsEvaluator {

    public final int move;

    public MoveAi(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        // Only 22, 23 and 26 have rules of their own. Every other index, in range or not, falls to
        // the elixir rules below.
        switch (move) {
            case 22: // mana potions: when mana runs low
                // Exactly 40% mana already returns -1.
                return self.getManaPercent() < 40 ? 90 : -1;
            case 23: // health potions: when badly hurt
            case 26:
                return self.getHealthPercent() < 50 ? 95 : -1;
            default: // elixirs: one at a time, and none while hasted
                // This runs before the index 24 check, so an active Elixir or Haste overturner
                // also blocks regeneration.
                if (self.hasOverturnerWithType("Elixir") || self.hasOverturnerWithType("Haste")) {
                    return -1;
                }
                if (move == 24 && self.getHealthPercent() >= 90) { // regeneration elixirs
                    return -1;
                }
                return LogTags.randomBetween(40, 30);
        }
    }
}
