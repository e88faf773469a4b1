/*
 * Implements a move skill that removes the first Shapeshift found among the enemy's overturners.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;

public final class RemoveShapeshiftMove extends MoveSkill {

    public RemoveShapeshiftMove() {
    }

    @Override
    public String getDescription() {
        return "Removes a Shapeshift from enemy.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant self, Combatant enemy, CombatLog log) {
        for (Overturner o : enemy.getOverturners()) {
            if (o.isShapeshift()) {
                // Returning right after the first match limits the move to one Shapeshift per
                // trigger. The message is returned without checking removeOverturner's result.
                enemy.removeOverturner(o, log);
                return enemy.getName() + " have Shapeshift.";
            }
        }
        return null;
    }
}
