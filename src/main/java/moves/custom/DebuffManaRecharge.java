/*
 * Move effect that removes up to maxDebuffs removable debuffs from the caster and restores mana
 * for each one removed. The description and the trigger both scale manaPerDebuff by proficiency
 * with DamageCalculator.scaledValue. The trigger sums mana inside the removal loop, applies it
 * once through takeManaRegen, and returns a one-line message, or null when the caster has no
 * removable debuffs.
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

public final class DebuffManaRecharge extends MoveSkill {
    public final int manaPerDebuff;
    public final int maxDebuffs;

    /**
     * Arguments come as maxDebuffs then manaPerDebuff, the reverse of the field declaration order.
     */
    public DebuffManaRecharge(int maxDebuffs, int manaPerDebuff) {
        this.manaPerDebuff = manaPerDebuff;
        this.maxDebuffs = maxDebuffs;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        int mana = this.manaPerDebuff;
        int debuffs = this.maxDebuffs;
        return (debuffs == 1
                ? "If caster has any debuff removes one and recharges "
                        + DamageCalculator.scaledValue(mana, this.getProficiency()) + " Mana."
                : "Removes up to " + debuffs + " debuffs from caster and recharges "
                        + DamageCalculator.scaledValue(mana, this.getProficiency()) + " Mana for each.");
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        int manaPerDebuff = DamageCalculator.scaledValue(this.manaPerDebuff, this.getProficiency());
        if (caster.getRemovableDebuffs().size() > 0) {
            ArrayList<Overturner> debuffList = caster.getRemovableDebuffs();
            int removed = 0;
            int manaChange = 0;
            // The loop stops at the smaller of maxDebuffs and the list size, and manaChange grows
            // by the scaled value on each pass: 2 removals at 15 give 30 mana.
            for (int a = 0; (a < this.maxDebuffs && a < debuffList.size()); ++a) {
                caster.removeOverturner(debuffList.get(a), log);
                manaChange += manaPerDebuff;
                ++removed;
            }
            // Mana is applied once after the loop, and the value takeManaRegen returns is what the
            // mana message reports.
            int result = caster.takeManaRegen(manaChange);
            if (removed > 1) {
                return caster.getName() + " removed " + removed + " debuffs. " + TextFormatter.manaMessage(caster, result);
            } else if (removed == 1) {
                return caster.getName() + " removed a debuff. " + TextFormatter.manaMessage(caster, result);
            }
        }
        // Reached when the caster had no removable debuffs, or when the loop removed none because
        // maxDebuffs is zero or less.
        return null;
    }
}
