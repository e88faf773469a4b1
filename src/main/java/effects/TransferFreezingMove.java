/*
 * Implements a counted move skill that moves up to amount Freezing debuffs from the caster onto
 * the enemy, with the caster as their source, and reports how many were moved.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import java.util.ArrayList;
import moves.custom.CountedMove;

public final class TransferFreezingMove extends CountedMove {

    public TransferFreezingMove(int limit) {
        super(limit);
    }

    public TransferFreezingMove(CountedMove countedMove) {
        super(countedMove);
    }

    @Override
    public String getDescription() {
        if (amount == 1) {
            return "Transfers a Freezing to the enemy.";
        } else {
            return "Transfers up to " + amount + " Freezing to the enemy.";
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant self, Combatant enemy, CombatLog log) {
        if (self.getDebuffs().size() > 0) {

            ArrayList<Overturner> freezings = self.getDebuffs();
            ArrayList<Overturner> temp = new ArrayList<>();

            // The scan covers the whole debuff list but collects Freezings only until amount is
            // reached: amount 2 with three Freezings takes the first two.
            for (int i = 0; i < freezings.size(); i++) {
                Overturner overturner = freezings.get(i);
                if (overturner.isFreezing() && (temp.size() < amount)) {
                    temp.add(overturner);
                }
            }

            // Each collected Freezing is removed from the caster, and the same overturner object
            // is applied to the enemy with the caster as applier.
            for (Overturner f : temp) {
                self.removeOverturner(f, log);
                enemy.applyOverturner(self, f, log, true);
            }

            StringBuilder resultText = new StringBuilder();
            // The count comes from temp, not from removal results. The text starts with "<br>",
            // and null is returned when no Freezing was found.
            if (temp.size() > 1) resultText.append("<br>" + self.getName() + " transferred " + temp.size() + " Freezing.");
            else if (temp.size() == 1) resultText.append("<br>" + self.getName() + " transferred a Freezing.");

            if (resultText.length() > 0) {
                return resultText.toString();
            }
        }

        return null;
    }
}
