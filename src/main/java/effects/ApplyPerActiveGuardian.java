/*
 * Applies one copy of a stored benign overturner to the caster for each active Guardian the caster
 * has. Each copy gets a numbered suffix so the copies have distinct names, and the returned text
 * reports how many were applied.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.support.GameUtils;
import util.Skills;
import text.MoveTextUtils;

/**
 * Applies the overturner once for every active Guardian on caster.
 */
public final class ApplyPerActiveGuardian extends MoveSkill {

    public final Overturner move;

    public ApplyPerActiveGuardian(final BenignMove m) {
        move = m;
    }

    @Override
    public final String getDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append("Applies ");
        return MoveTextUtils.appendMove(move, sb, " for every active Guardian on caster.");
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster,
                                         final Combatant target, final CombatLog combatLog) {
        String result = null;

        // Counted once up front; with zero active Guardians nothing is applied and null is
        // returned.
        int amount = caster.getActiveGuardians().size();
        if (amount > 0) {
            for (int i = 0; i < amount; i++) {
                Overturner o = new Overturner(move);
                // Each copy takes the triggering move's proficiency as its level.
                int level = combatMove.getProficiency();
                o.setLevel(level);
                // The suffix counts from 1: with two Guardians the copies get Skills.toRoman(1)
                // and Skills.toRoman(2) appended after " - ".
                o.setName(move.getName() + " - " + Skills.toRoman(i + 1));
                // Applied to the caster with the caster as source, even though the skill also
                // receives a target.
                caster.applyOverturner(caster, o, combatLog, false);
            }

            result = GameUtils.buildString("Applied ", amount, " ").append(move.getName()).append(".").toString();
        }

        return result;
    }
}
