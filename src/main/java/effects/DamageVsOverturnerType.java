/*
 * Adds a percentage of damage to an attack when the target holds an overturner of any listed type.
 * The types are fixed at construction and must be non-empty. They are used both to build the
 * player-facing description and to test the target during the trigger. The first matching type
 * decides the message, and the bonus is applied at most once.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.support.GameUtils;
import app.effects.SpecialEffectsUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Gives bonus damage if the enemy has an overturner of one of the given types.
 */

public final class DamageVsOverturnerType extends MoveSkill {

    public final String[] types;
    public final int bonusPercent;

    public DamageVsOverturnerType(final int bonusPercent, final String ... types) {
        if (types.length == 0) {
            // A call with no types, including the bare varargs form, fails here, which is what
            // lets later code read types[0].
            throw new RuntimeException("Zero size of ov type array");
        }
        this.types = types;
        this.bonusPercent = bonusPercent;
    }

    public final ArrayList<String> getTypes() {
        // Copies the array into a new list, so changes to the returned list do not touch types.
        return new ArrayList<>(Arrays.asList(types));
    }

    @Override
    public final String getDescription() {
        String string;
        if (types.length == 1) {
            string = SpecialEffectsUtils.appendTwo(GameUtils.buildString("+", bonusPercent, "% damage if the enemy has "), types[0], ".");
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < types.length; i++) {
                builder.append(types[i]);
                // Join rule: " or " follows the second-to-last item and ", " follows earlier ones,
                // so three types give "A, B or C" and two give "A or B".
                if (i + 2 ==  types.length) {
                    builder.append(" or ");
                } else if (i + 1 < types.length) {
                    builder.append(", ");
                }
            }
            string = GameUtils.buildString("+", bonusPercent, "% damage if the enemy has any of the followings: ").append(builder.toString())
                    .append(".").toString();
        }
        return string;
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster,
                                         final Combatant target, final CombatLog combatLog) {
        String result = null;
        if (combatMove instanceof Attack) {
            for (int i = 0; i < types.length; i++) {
                if (target.hasOverturnerWithType(types[i])) {
                    Attack a = (Attack) combatMove;
                    // Float multiply followed by a truncating cast; for example, a 50% bonus on 33
                    // damage gives 49.
                    a.setDamage((int) (a.getDamage() * (1 + bonusPercent / 100.0f)));
                    result = "+" + bonusPercent + "% damage because " + types[i] + " on target.";
                    // Stops at the first matching type so that several matches do not stack the
                    // bonus.
                    break;
                }
            }
        }
        return result;
    }
}
