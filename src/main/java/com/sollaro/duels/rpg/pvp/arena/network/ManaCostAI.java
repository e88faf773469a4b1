package com.sollaro.duels.rpg.pvp.arena.network;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * AI scoring of the Earth Golem's two Rock Throws, one numbered rule per move: 8 scores "Rock Throw
 * Active", which gains damage for each active guardian on the caster, 9 scores "Rock Throw
 * Inactive", which gains it for each inactive one. A throw is worth casting while the caster has
 * such guardians, the more so the more it has, and not at all (-1) otherwise.
 */
public final class ManaCostAI implements AiPointsEvaluator {

    public final int variant;

    public ManaCostAI(int variant) {
        this.variant = variant;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        int guardians;
        switch (variant) {
            case 8: guardians = self.getActiveGuardians().size(); break;
            case 9: guardians = self.getInactiveGuardians().size(); break;
            // Any other variant scores 0, which is neither a reason to cast nor one to hold back.
            default: return 0;
        }
        // With no guardians of the right kind the throw gains nothing, so it scores -1, below a
        // move scored 0.
        if (guardians == 0) {
            return -1;
        }
        // One guardian gives 60, three give 80: a base of 50 and 10 for each guardian.
        return 50 + guardians * 10;
    }
}
