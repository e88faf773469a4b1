package arena.bestiary;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * AI scores of the support, heal and finishing moves, one rule per move picked by its index.
 * -1 means the move is not worth casting now; higher scores are cast first. An index with no rule
 * scores 0.
 */
public final class HealAI implements AiPointsEvaluator {

    public final int move;

    public HealAI(int move) {
        this.move = move;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        // Every rule gives the same score for the same state, except the randomPoints ones, which
        // vary from call to call.
        switch (move) {
            case 0: // Blessing: a heal, worth it once hurt
                return self.getHealthPercent() < 70 ? 80 : 10;
            case 1: // Dissolve Beam
            case 8: // Snipe
            case 10: // Twin Blades
            case 18: // Barrage
            case 29: // Bonebreaker
                // A random score between 20 and 50, so these attacks are not picked in a fixed
                // order.
                return LogTags.randomPoints(20, 50);
            case 2: // Reckless Assault: costs health, so only while healthy
                return self.getHealthPercent() > 50 ? 60 : 20;
            case 3: // Blood Skull
                return LogTags.randomPoints(30, 40);
            case 4: // Execution: finishes a weakened enemy
                return opponent.getHealthPercent() < 30 ? 100 : 10;
            case 5: // Shadow: hide when not hidden yet
                // -1 keeps it from being recast while any stealth is active.
                return self.getAnyStealth() == null ? 60 : -1;
            case 6: // Distraction: answers a hasted enemy
                return opponent.getAnyHaste() != null ? 80 : 20;
            case 11: // Acid Web
            case 21: // Feeble
            case 22: // Omen
            case 24: // Nightmare stance
                // Best as an opener, while the enemy carries no debuffs yet.
                return opponent.getDebuffs().size() == 0 ? 70 : 20;
            case 12: // Visage of Otnabbor: a shape once
                return self.getAnyShapeshift() == null ? 70 : -1;
            case 13: // Catalyze: the more debuffs on the enemy, the better
                // There is no cap: no debuffs score 0, and five score 100.
                return opponent.getDebuffs().size() * 20;
            case 14: // Frozen Shield: block when hurt and unprotected
                return self.getHealthPercent() < 60 && self.getAnyMeleeBlock() == null ? 80 : 10;
            case 15: // Battue: clears the enemy's traps
                return opponent.getTraps().size() > 0 ? 80 : 30;
            case 16: // Tun'Akana
            case 17: // Venombeak: call a guardian while there is room
                // Four active guardians is the cap. From four on, the score is 0 rather than -1,
                // so it is low but not ruled out.
                return self.getActiveGuardians().size() < 4 ? 60 : 0;
            case 19: // Luring Scent: brings a hidden enemy out
                return opponent.getAnyStealth() != null ? 90 : 20;
            case 23: // Drain: restores mana
                return self.getManaPercent() < 50 ? 80 : 20;
            case 25: // Ethereal: a last resort
                // Both conditions must hold: health under 40% and not already ethereal.
                return self.getHealthPercent() < 40 && self.getAnyEthereal() == null ? 90 : -1;
            case 26: // Spellsteal: needs a buff to steal
                return opponent.getBuffs().size() > 0 ? 85 : -1;
            case 27: // Abolition: needs a debuff to remove
                return self.getDebuffs().size() > 0 ? 80 : -1;
            case 28: // Thrive
                return self.getHealthPercent() < 80 ? 70 : 10;
            default:
                return 0;
        }
    }
}
