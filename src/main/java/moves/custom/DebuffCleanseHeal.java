/*
 * Move effect that strips the caster's removable debuffs, up to maxDebuffs, and heals the caster
 * in proportion to how many were stripped. getDescription and runCustomTrigger both scale
 * healPerDebuff by the current proficiency through DamageCalculator.scaledValue, so the shown text
 * and the applied heal use the same number. runCustomTrigger removes each debuff with
 * removeOverturner, builds an HTML log fragment joined by <br>, and returns null when nothing was
 * removed.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import java.util.ArrayList;
import combat.DamageCalculator;
import logging.LogTags;

public final class DebuffCleanseHeal extends MoveSkill {
    public final int maxDebuffs;
    public final int healPerDebuff;

    public DebuffCleanseHeal(int maxDebuffs, int healPerDebuff) {
        this.maxDebuffs = maxDebuffs;
        this.healPerDebuff = healPerDebuff;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        int healPerDebuff = this.healPerDebuff;
        int maxDebuffs = this.maxDebuffs;
        // A cap of 1 gets singular wording; any other cap promises the scaled heal once per
        // removed debuff.
        return (maxDebuffs == 1
                ? "Removes a debuff and heals for " + DamageCalculator.scaledValue(healPerDebuff, this.getProficiency())
                        + " health if removing was successful."
                : "Removes up to " + maxDebuffs + " debuffs and heals for "
                        + DamageCalculator.scaledValue(healPerDebuff, this.getProficiency())
                        + " health for every removed debuff.");
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        int healPerDebuff = DamageCalculator.scaledValue(this.healPerDebuff, this.getProficiency());
        if (caster.getRemovableDebuffs().size() > 0) {
            // The list is fetched again after the size check, and the loop walks it from index 0,
            // stopping at the smaller of maxDebuffs and the list size: a cap of 2 with 5 debuffs
            // removes indices 0 and 1.
            ArrayList<Overturner> debuffList = caster.getRemovableDebuffs();
            int removed = 0;
            for (int a = 0; (a < this.maxDebuffs && a < debuffList.size()); ++a) {
                caster.removeOverturner(debuffList.get(a), log);
                ++removed;
            }
            StringBuilder builder = new StringBuilder();
            if (removed > 1) {
                builder.append(
                        LogTags.combatantMessage(caster, new StringBuilder(), " removed ", removed, " debuffs.")).append("<br>");
            } else if (removed == 1) {
                builder.append(caster.getName() + " removed a debuff.").append("<br>");
            }
            // The heal is sent as one call of removed times the scaled per-debuff value: 3 removed
            // at 20 each passes 60.
            if (removed > 0) {
                builder.append(TextFormatter.healingMessage(caster, caster.takeHealing_WithEfficiency_LogOverHeal(
                        removed * healPerDebuff)));
            }
            // An empty builder means no debuff was removed, so null is returned instead of an
            // empty string.
            return builder.toString().length() > 0 ? builder.toString() : null;
        }
        return null;
    }
}
