package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import random.RandomSource;
import util.Skills;

/**
 * Gives chance percent to freeze the target (Freezing) for the given number of turns; the frost
 * skulls carry it.
 */
public final class ChanceEffect extends MoveSkill {

    public final int chance;
    public final int turns;

    public ChanceEffect(int chance, int turns) {
        this.chance = chance;
        this.turns = turns;
    }

    @Override
    public String getDescription() {
        // Uses the singular "turn" only when turns is exactly 1.
        return "Gives " + chance + "% chance to apply Freezing for " + turns + (turns == 1 ? " turn." : " turns.");
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        // A roll of 0 to 99 below chance: chance 20 passes on 20 of the 100 outcomes.
        if (RandomSource.getRandom().nextInt(100) >= chance) {
            // A failed roll applies nothing and returns null.
            return null;
        }
        Overturner freezing = Skills.createFreeze(turns);
        // The freeze's level follows the move's proficiency.
        freezing.setLevel(move.getProficiency());
        target.applyOverturner(caster, freezing, log, true);
        return "Applying " + freezing.getDisplayName() + ".";
    }
}
