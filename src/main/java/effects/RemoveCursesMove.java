/*
 * Implements a counted move skill that removes up to amount Curses from the caster. If at least
 * one came off, it applies the Skills.createOverturnerEffect overturner to the caster once.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import java.util.ArrayList;
import logging.LogTags;
import moves.custom.CountedMove;
import util.Skills;

public final class RemoveCursesMove extends CountedMove {

    public RemoveCursesMove(int limit) {
        super(limit);
    }

    public RemoveCursesMove(CountedMove countedMove) {
        super(countedMove);
    }

    @Override
    public String getDescription() {
        // amount comes from CountedMove and sets both the description wording and the removal cap.
        if (amount == 1) {
            return "Removes a Curse and applies " + Skills.createOverturnerEffect().getName() + " if removing was successful.";
        } else {
            return "Removes up to " + amount + " Curses and applies " + Skills.createOverturnerEffect().getName() + " if removing was successful.";
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant self, Combatant enemy, CombatLog log) {
        StringBuilder resultText = new StringBuilder();
        if (self.getDebuffs().size() > 0) {
            ArrayList<Overturner> debuffs = self.getDebuffs();
            ArrayList<Overturner> curses = new ArrayList<>();

            // Curses are gathered in debuff-list order until amount is reached: amount 2 with
            // [Curse, Poison, Curse, Curse] takes the first and third entries.
            for (int i = 0; i < debuffs.size() && curses.size() < amount; i++) {
                Overturner overturner = debuffs.get(i);
                if (overturner.isCurse()) {
                    curses.add(overturner);
                }
            }

            int removed = 0;
            // Removal happens after the scan, in a second loop over the collected curses, and only
            // successful removals are counted.
            for (Overturner curse : curses) {
                boolean result = self.removeOverturner(curse, log);
                if (result) {
                    removed++;
                }
            }

            // The effect is applied once per trigger, however many Curses were removed.
            if (removed > 0) self.applyOverturner(self, Skills.createOverturnerEffect(), log, false);

            // Messages begin with "<br>"; null is returned when no Curse was removed.
            if (removed > 1) {
                resultText.append(LogTags.appendCombatantCount(self, new StringBuilder("<br>"), " removed ", removed, " Curses."));
            } else if (removed == 1) {
                resultText.append("<br>" + self.getName() + " removed a Curse.");
            }

            if (resultText.length() > 0) {
                return resultText.toString();
            }
        }

        return null;
    }
}
