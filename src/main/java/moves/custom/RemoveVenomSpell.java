/*
 * Removes Venom debuffs from the target: it collects up to maxCount of them, removes them, and
 * heals a proficiency-scaled amount for each successful removal. It returns the heal and removal
 * lines, or null.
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

public final class RemoveVenomSpell extends CountedMove {

    /**
     * Neither constructor sets it and the copy constructor does not copy it; while it is 0 the
     * collecting loop picks nothing and runCustomTrigger returns null.
     */
    public int maxCount;

    public RemoveVenomSpell(CountedMove _toClone) {
        super(_toClone);
    }

    public RemoveVenomSpell(int _amount) {
        super(_amount);
    }

    @Override
    public String getDescription() {
        if (maxCount == 1){
            return "Removes a Venom and heals " + DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) + " if removing was successful.";
        } else {
            return "Removes up to " + maxCount + " Venom and heals " + DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) + " for every removed Venom.";
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant target, Combatant triggerHolder, CombatLog log) {
        if (target.getDebuffs().size() > 0) {

            ArrayList<Overturner> targetDebuffs = target.getDebuffs();
            ArrayList<Overturner> removableDebuffs = new ArrayList<>();

            // Collecting before removing keeps the scan of the debuff list apart from
            // removeOverturner's changes to the target.
            for (int i = 0; i < targetDebuffs.size() && removableDebuffs.size() < maxCount; i++) {
                Overturner debuff = targetDebuffs.get(i);
                if (debuff.isVenom()) {
                    removableDebuffs.add(debuff);
                }
            }

            int removalCount = 0;
            for (Overturner debuff : removableDebuffs){
                if (target.removeOverturner(debuff, log)){
                    removalCount += 1;
                }
            }

            StringBuilder finalResult = new StringBuilder();
            if (removalCount > 0){
                // One heal covers every success: a scaled amount of 10 with three Venoms removed
                // heals 30, and a failed removal adds nothing.
                HealResult r = target.takeHealing_WithEfficiency_LogOverHeal(
                        DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) * removalCount);
                finalResult.append(TextFormatter.healingMessage(target, r));
            }
            // Removal text follows the healing text after a <br>; more than one removal goes
            // through LogTags.buildRemovalLog, and exactly one uses the singular sentence.
            if (removalCount > 1){
                finalResult.append(LogTags.buildRemovalLog(target, new StringBuilder("<br>"), " removed ", removalCount, " Venom."));
            } else if (removalCount == 1){
                finalResult.append("<br>" + target.getName() + " removed a Venom.");
            }

            // An empty builder means no removal succeeded, which falls through to null.
            if (finalResult.length() > 0){
                return finalResult.toString();
            }
        }
        return null;
    }
}
