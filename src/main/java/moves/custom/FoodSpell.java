/*
 * Heals the target with food healing and strips up to maxRemovals Venom debuffs, depending on
 * whether the target's race, looked up in RaceCatalog, is living. runCustomTrigger picks between
 * applying the food and returning a fixed message. applyFood does the work and builds the log
 * text, with the removal line first and the healing line last.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import chat.HealResult;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.ads.resolve.RaceCatalog;
import logging.LogTags;

import java.util.ArrayList;

public final class FoodSpell extends MoveSkill {

    public int healing;
    /**
     * Caps how many Venom debuffs applyFood removes; a value of 1 also switches the description to
     * the singular wording.
     */
    public int maxRemovals;

    /**
     * Fixed by the instance initializer before the constructor body runs.
     */
    public final boolean ordinary;

    {
        ordinary = true;
    }

    public FoodSpell() {
        setUpgradable();
    }

    @Override
    public String getDescription() {
        if (maxRemovals == 1){
            return "Removes a Venom and restores " + DamageCalculator.scaleByProficiency(healing, getProficiency()) + " health.";
        } else {
            return "Removes up to " + maxRemovals + " Venom and restores " + DamageCalculator.scaleByProficiency(healing, getProficiency()) + " health.";
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant target, Combatant triggerHolder, CombatLog log) {
        // Ordinary food takes effect only when the target's race is living.
        // Non-ordinary food takes effect only on races that are not.
        if (ordinary && RaceCatalog.findRace(target.getRace()).living){
            return applyFood(target, log);
        } else if (ordinary && !RaceCatalog.findRace(target.getRace()).living){
            return "Nothing happened. Ordinary food has no effect on Risen characters.";
        } else if (!ordinary && !RaceCatalog.findRace(target.getRace()).living){
            return applyFood(target, log);
        } else if (!ordinary && RaceCatalog.findRace(target.getRace()).living){
            return "You feel sick.";
        }
        return null;
    }

    public final String applyFood(Combatant _target, CombatLog _log){
        // Healing is applied before any Venom is removed and happens even when nothing is removed;
        // the healing message is appended last either way.
        HealResult r = _target.takeFoodHealing(DamageCalculator.scaleByProficiency(healing, getProficiency()));

        StringBuilder result = new StringBuilder();
        if (_target.getRemovableDebuffs().size() > 0) {

            ArrayList<Overturner> targetDebuffs = _target.getRemovableDebuffs();

            int amount = 0;
            // Removable debuffs are checked for Venom until maxRemovals have been removed
            for (int i = 0; amount < maxRemovals && i < targetDebuffs.size(); i++) {
                Overturner debuff = targetDebuffs.get(i);
                // Non-Venom debuffs are skipped without counting. Example: maxRemovals 2 with
                // three Venoms present removes the first two found and leaves amount at 2.
                if (debuff.isVenom()){
                    _target.removeOverturner(debuff, _log);
                    amount += 1;
                }
            }

            // Two or more removals use the shared LogTags builder, a single removal gets its own
            // singular sentence, and zero adds no removal line.
            if (amount > 1){
                result.append(LogTags.buildRemovalLog(_target, new StringBuilder(), " removed ", amount, " Venom.<br>"));
            } else if (amount == 1){
                result.append(_target.getName()).append(" removed a Venom.<br>");
            }
        }

        result.append(TextFormatter.healingMessage(_target, r));
        return result.toString();
    }
}
