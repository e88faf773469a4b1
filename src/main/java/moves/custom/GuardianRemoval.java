/*
 * Move effect that removes one guardian from the target or, when removeGuardian returns null,
 * deals a fixed 10 damage scaled by proficiency instead. The two outcomes exclude each other and
 * each returns its own message.
 */
package moves.custom;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import combat.DamageCalculator;

public final class GuardianRemoval extends MoveSkill {
    public final int guardianDamage;

    public GuardianRemoval() {
        this.guardianDamage = 10;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        return "Removes the leftmost Guardian from enemy. If there is no Guardian to remove, deals "
                + DamageCalculator.scaledValue(this.guardianDamage, this.getProficiency()) + " armor penetrating damage.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        int guardianDamage = DamageCalculator.scaledValue(this.guardianDamage, this.getProficiency());
        // The removal attempt happens inside the condition, so damage is dealt only when no
        // guardian was removed.
        if (target.removeGuardian(log) != null) {
            return "Removing a Guardian.";
        }
        // The return of takeDamage is not used; the message states the requested scaled amount.
        target.takeDamage(guardianDamage);
        return "No enemy Guardian, " + guardianDamage + " extra damage.";
    }
}
