/*
 * Reactivates one inactive Guardian of the caster when there is one, and otherwise heals the
 * caster by healPercent of maximum health; a single cast does only one of these.
 */
package effects;

import app.arena.util.TextFormatter;
import app.util.AppHelpers;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

public final class HealOrReactivateGuardian extends MoveSkill {

    public final int healPercent;

    public HealOrReactivateGuardian(int healPercent) {
        this.healPercent = healPercent;
    }

    @Override
    public final String getDescription() {
        return "Restores "+healPercent+"% of max health if there are no inactive Guardians on caster. Otherwise reactivates the caster's rightmost inactive Guardian.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant enemy, CombatLog combatLog) {
        ArrayList<Guardian> inactiveGuardians = caster.getInactiveGuardians();
        // Only the first entry of getInactiveGuardians is reactivated, and no healing happens in
        // that case.
        if (inactiveGuardians.size()>0) {
            inactiveGuardians.get(0).setActive(true);
            return inactiveGuardians.get(0).getDisplayName()+" reactivated.";
        } else {
            // Healing goes through the caster's efficiency-aware heal, and its result is formatted
            // into the log line.
            return TextFormatter.healingMessage(caster,
                    caster.takeHealing_WithEfficiency_LogOverHeal(AppHelpers.percentOf(caster.getMaxHealth(), healPercent)));
        }
    }
}
