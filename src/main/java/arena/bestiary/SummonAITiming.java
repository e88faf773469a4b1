package arena.bestiary;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * AI scores of the summoning, stealth and timed attack moves, one rule per move picked by its
 * index. -1 means the move is not worth casting now; higher scores are cast first. An index with
 * no rule scores 0.
 */
public final class SummonAITiming implements AiPointsEvaluator {

    public final int move;

    public SummonAITiming(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        switch (move) {
            case 0: // Mana Geyser: restores mana
                return self.getManaPercent() < 40 ? 90 : 5;
            case 1: // Dreamwalking
                return opponent.isSleeping() ? 80 : 20;
            case 4: // Stench Demon
            case 9: // Cobra Strike
            case 12: // The Best of Goblin Engineering
            case 16: // Vukk
            case 18: // Summon Pet: a guardian while there is room
                // Random 30 to 50 only while fewer than four guardians are active. Otherwise it
                // scores 0, not -1.
                return self.getActiveGuardians().size() < 4 ? LogTags.randomPoints(30, 50) : 0;
            case 5: // Stealth
                return self.getAnyStealth() == null ? 60 : -1;
            case 6: // Evasion: when hurt
                return self.getHealthPercent() < 50 ? 70 : 15;
            case 10: // Mark Traps: needs traps to mark
                // With no traps on the enemy, -1 rules it out.
                return opponent.getTraps().size() > 0 ? 80 : -1;
            case 11: // Frost Blade
            case 13: // Cold Touch
                return opponent.getAnyFreezing() == null ? 60 : 30;
            case 14: // Hellfire: removes guardians, so it waits for some
                return opponent.getAllGuardians().size() > 0 ? 90 : 20;
            case 15: // Venom Arrow
                return opponent.getAnyVenom() == null ? 60 : 30;
            case 17: // Interception: answers a hasted enemy
                return opponent.getAnyHaste() != null ? 90 : 10;
            case 19: // Blinding Lantern
                return opponent.getAnyBlindness() == null ? 60 : 5;
            case 21: // Bone Arrow
            case 27: // Elemental Smite
            case 28: // Keen Arrow
                return LogTags.randomPoints(20, 50);
            case 22: // Burn Corpse: needs a fallen guardian
                // Counts inactive guardians, unlike the summons above, which count active ones.
                return self.getInactiveGuardians().size() > 0 ? 80 : -1;
            case 24: // Mystify
                return opponent.getAnyMystify() == null ? 60 : 5;
            case 25: // Shield Wall
                // Needs both conditions: no melee block yet and health under 70%.
                return self.getAnyMeleeBlock() == null && self.getHealthPercent() < 70 ? 75 : 10;
            case 26: // Spring Spirit Form
                // -1 keeps a second shape from replacing the current one.
                return self.getAnyShapeshift() == null ? 70 : -1;
            case 29: // Crushing Blow: knocks out a debuffed enemy
                // Any debuff on the enemy raises the score; the number of debuffs does not matter.
                return opponent.getDebuffs().size() > 0 ? 80 : 30;
            default:
                return 0;
        }
    }
}
