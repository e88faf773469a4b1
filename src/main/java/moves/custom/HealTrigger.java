/*
 * Removes Wound debuffs from the target and heals a proficiency-scaled amount for each one
 * actually removed. Wounds are collected in one pass and removed in a second. The result is a
 * healing line plus a removal line, or null when nothing was removed.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import chat.HealResult;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import logging.LogTags;

import java.util.ArrayList;

public final class HealTrigger extends CountedMove {

    /**
     * Upper bound on Wounds collected per use; both constructors set it, to 2 unless another
     * HealTrigger is being copied.
     */
    public int maxCount;

    public HealTrigger(int _amount) {
        super(_amount);
        maxCount = 2;
        setUpgradable();
    }

    public HealTrigger(CountedMove _toClone) {
        super(_toClone);
        // Copying from a CountedMove that is not a HealTrigger keeps its numeric slots but falls
        // back to a cap of 2.
        maxCount = _toClone instanceof HealTrigger ? ((HealTrigger) _toClone).maxCount : 2;
    }

    @Override
    public String getDescription() {
        if (maxCount == 1){
            return "Removes a Wound and heals " + DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) + " if removing was successful.";
        } else {
            return "Removes up to " + maxCount + " Wounds and heals " + DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) + " for every removed Wound.";
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant target, Combatant triggerHolder, CombatLog log) {
        if (target.getDebuffs().size() > 0) {

            ArrayList<Overturner> targetDebuffs = target.getDebuffs();
            ArrayList<Overturner> removableDebuffs = new ArrayList<>();

            // Every pick is made before any removal, so the scan of the debuff list ends before
            // removeOverturner can change the target's debuffs.
            for (int i = 0; i < targetDebuffs.size() && removableDebuffs.size() < maxCount; i++) {
                Overturner debuff = targetDebuffs.get(i);
                if (debuff.isWound()) {
                    removableDebuffs.add(debuff);
                }
            }

            int removalCount = 0;
            for (Overturner debuff : removableDebuffs){
                // Only removals that report true are counted, so the heal matches actual success.
                if (target.removeOverturner(debuff, log)){
                    removalCount += 1;
                }
            }

            StringBuilder finalResult = new StringBuilder();
            if (removalCount > 0){
                // The heal scales with successes. Example: scaled amount 15, maxCount 2 and three
                // Wounds present give two removals and one heal of 30.
                HealResult r = target.takeHealing_WithEfficiency_LogOverHeal(
                        DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) * removalCount);
                finalResult.append(TextFormatter.healingMessage(target, r));
            }
            if (removalCount > 1){
                finalResult.append(LogTags.buildRemovalLog(target, new StringBuilder("<br>"), " removed ", removalCount, " Wounds."));
            } else if (removalCount == 1){
                finalResult.append("<br>" + target.getName() + " removed a Wound.");
            }

            if (finalResult.length() > 0){
                return finalResult.toString();
            }
        }
        return null;
    }
}
