/*
 * Move effect that restores a fixed, proficiency-scaled amount of mana to the caster and returns
 * the mana message built from the result of takeManaRegen. It has no condition, so every trigger
 * applies the mana.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import combat.DamageCalculator;

public final class ManaRestore extends MoveSkill {
    public final int manaAmount;

    /**
     * manaAmount is the unscaled base; scaling happens at each use, so the current proficiency is
     * always read.
     */
    public ManaRestore(int manaAmount) {
        this.manaAmount = manaAmount;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        return "Replenishes " + DamageCalculator.scaledValue(this.manaAmount, this.getProficiency()) + " Mana.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        return TextFormatter.manaMessage(caster, caster.takeManaRegen(
                DamageCalculator.scaledValue(this.manaAmount, this.getProficiency())));
    }
}
