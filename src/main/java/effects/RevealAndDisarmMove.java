/*
 * Implements a move skill that strips a Stealth from the enemy and clears all its traps, combining
 * both outcomes into one combat-text message.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import java.util.ArrayList;

public final class RevealAndDisarmMove extends MoveSkill {

    public RevealAndDisarmMove() {
    }

    @Override
    public String getDescription() {
        return "Reveals a stealth enemy and disarms all enemy traps.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant self, Combatant enemy, CombatLog log) {
        StringBuilder resultTextBuilder = new StringBuilder();
        Overturner stealth = enemy.getAnyStealth();
        boolean result = enemy.removeOverturner(stealth, log);

        // Only a successful Stealth removal adds the reveal line.
        if (result) {
            resultTextBuilder.append(enemy.getName() + " have been revealed.");
        }

        if (enemy.getTraps().size() != 0) {
            enemy.setTraps(new ArrayList<>());

            // The "<br>" separator is added only when the reveal line is already present, so
            // either line may appear alone.
            if (resultTextBuilder.toString().length() > 0) {
                resultTextBuilder.append("<br>");
            }

            resultTextBuilder.append("All traps of " + enemy.getName() + " have been disarmed.");
        }

        // With no Stealth removed and no traps, null is returned.
        if (resultTextBuilder.toString().length() > 0) {
            return resultTextBuilder.toString();
        }

        return null;
    }
}
