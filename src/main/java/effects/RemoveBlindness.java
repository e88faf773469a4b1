/*
 * Swaps this move on the caster's castbar for the move registered under formName, then removes
 * each Blindness debuff from the caster, returning a count message or null.
 */
package effects;

import app.registry.MoveRegistry;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import logging.LogTags;

import java.util.ArrayList;

public final class RemoveBlindness extends MoveSkill {

    /**
     * Registry key of the replacement move; the constructor always sets it to Human Form.
     */
    public final String formName;

    public RemoveBlindness() {
        this.formName = "Human Form";
    }

    @Override
    public final String getDescription() {
        return "Removes Blindness.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant enemy, CombatLog combatLog) {
        StringBuilder sb = new StringBuilder();
        // Every slot equal to this move is replaced. Unlike CleanseDebuffs mode 0, no cooldown is
        // set on the new move.
        for (int i = 0; i < caster.getSkills().size(); i++) {
            if (move.equals(caster.getSkills().get(i))) {
                CombatMove newMove = MoveRegistry.getMove(formName);
                caster.getSkills().set(i, newMove);
            }
        }
        if (caster.getDebuffs().size() > 0) {
            ArrayList<Overturner> testDebuffs = caster.getDebuffs();

            int removedDebuffs = 0;
            // There is no cap: every debuff is checked, and only those reporting isBlindness are
            // removed.
            for (int i = 0; i < testDebuffs.size(); i++) {
                Overturner ov = testDebuffs.get(i);
                if (ov.isBlindness()) {
                    caster.removeOverturner(ov, combatLog);
                    removedDebuffs++;
                }
            }
            if (removedDebuffs!=0) {
                if (sb.toString().length()>0) sb.append("<br>");

                // The count wording is used for two or more removals, and the plain sentence for
                // exactly one.
                if (removedDebuffs>1) {
                    sb.append(LogTags.formatCountMessage(caster, new StringBuilder(), " removed ", removedDebuffs, " Blindness."));
                } else if (removedDebuffs==1) {
                    sb.append(caster.getName()+" removed Blindness.");
                }
            }
        }

        // When nothing was removed sb stays empty and null is returned.
        String s = sb.toString();
        if (s.length() > 0) {
            return sb.toString();
        }

        return null;
    }
}
