/*
 * Counts the holder's overturners that match any configured type, then heals that many times a
 * percentage of max health. getDescription joins the type names into readable text.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;


import app.arena.util.TextFormatter;

/**
 * Restores percent of the holder's max health for every effect on it of one of the given
 * consumable types (Food, Elixir, ...); Rations runs it in its last turn.
 */
public final class ConsumableTypeTrigger extends MoveSkill {

    public final int percent;
    public final String[] types;

    public ConsumableTypeTrigger(int percent, String... types) {
        this.percent = percent;
        this.types = types;
    }

    @Override
    public String getDescription() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < types.length; i++) {
            names.append(types[i]);
            // Joins the types with commas and puts " or " before the last: Food, Elixir, Drink
            // gives "Food, Elixir or Drink", and a single type stands alone.
            if (i + 2 == types.length) {
                names.append(" or ");
            } else if (i + 1 < types.length) {
                names.append(", ");
            }
        }
        return "Restores " + percent + "% of max health for every " + names + " effect on you.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant holder, Combatant enemy, CombatLog log) {
        int count = 0;
        for (Overturner overturner : holder.getOverturners()) {
            for (String type : types) {
                if (overturner.hasOvType(type)) {
                    count++;
                    // The break counts an overturner once, even when it matches several types.
                    break;
                }
            }
        }
        if (count == 0) {
            return null;
        }
        // Integer math divides before it multiplies by count: max health 250, percent 5 and two
        // matches give 250*5/100 = 12, then 12*2 = 24, not 25.
        int amount = holder.getMaxHealth() * percent / 100 * count;
        // The amount returned by the holder's healing call, not the raw amount, goes into the
        // message.
        return TextFormatter.healingMessage(holder, holder.takeHealing_WithEfficiency_LogOverHeal(amount));
    }
}
