/*
 * Move effect that restores a base amount of mana to the caster plus a bonus for each guardian,
 * counting HP and mana guardians on both combatants. Both amounts are scaled by proficiency. The
 * trigger always applies the mana, then picks one of three messages: singular guardian, plural
 * guardians, or the base-only text when the bonus is zero.
 */
package moves.custom;

import app.support.GameUtils;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.internal.ads.b_2;
import combat.DamageCalculator;

public final class GuardianManaRestore extends MoveSkill {
    public final int manaAmount;
    public final int manaPerGuardian;

    public GuardianManaRestore(int manaAmount, int manaPerGuardian) {
        this.manaAmount = manaAmount;
        this.manaPerGuardian = manaPerGuardian;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        return "Restores " + DamageCalculator.scaledValue(this.manaAmount, this.getProficiency()) + " Mana." + "<br>+"
                + DamageCalculator.scaledValue(this.manaPerGuardian, this.getProficiency())
                + " Mana for every Guardian on the battlefield.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        int mana = DamageCalculator.scaledValue(this.manaAmount, this.getProficiency());
        int manaPerGuardian = DamageCalculator.scaledValue(this.manaPerGuardian, this.getProficiency());
        // Guardians of both sides count towards the bonus
        int guardianCount = target.getHpGuardians().size() + caster.getHpGuardians().size()
                + target.getManaGuardians().size() + caster.getManaGuardians().size();
        // With a base of 20, 5 per guardian and 3 guardians, the bonus is 15 and fullMana is 35.
        int bonusMana = manaPerGuardian * guardianCount;
        int fullMana = mana + bonusMana;
        // The return of takeManaRegen is not used; the message reports the requested fullMana.
        caster.takeManaRegen(fullMana);
        // bonusMana is zero when there are no guardians or the scaled per-guardian value is 0, and
        // either case takes the short message; otherwise a count of exactly 1 picks the singular
        // wording.
        return bonusMana > 0 && guardianCount == 1 ? GameUtils.appendIntAndString(GameUtils.buildStringPair(
                "Restored ", fullMana, " Mana.<br>+", bonusMana, "% efficiency because of "),
                guardianCount,
                " Guardian on the battlefield.") : (bonusMana > 0 ? GameUtils.appendIntAndString(GameUtils.buildStringPair(
                "Restored ", fullMana, " Mana.<br>+", bonusMana, "% efficiency because of "),
                guardianCount,
                " Guardians on the battlefield.") : b_2.m("Restored ", fullMana, " Mana."));
    }
}
