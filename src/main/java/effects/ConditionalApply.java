/*
 * Applies a stored overturner in one of two ways chosen by mode, and the meaning of data depends
 * on that mode. Mode 0 expects data to be a second Overturner: the main move goes on the caster
 * and the second on the target, both at the triggering move's proficiency. Any other mode expects
 * data to be a String array of overturner types, and the main move is applied to the caster only
 * if the caster already holds at least one of them. The description and the trigger cast data the
 * same way, so a data object of the wrong type throws ClassCastException in both.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import text.MoveTextUtils;

import java.io.Serializable;

public final class ConditionalApply extends MoveSkill {

    public final Overturner mainMove;
    /**
     * Holds an Overturner for mode 0 and a String[] of types for every other mode.
     */
    public final Serializable data;
    public final int mode;

    public ConditionalApply(final Overturner o, final Serializable data, final int mode) {
        this.mode = mode;
        this.mainMove = o;
        this.data = data;
    }

    @Override
    public final String getDescription() {
        switch (mode) {
            default:
                StringBuilder builder = new StringBuilder();
                // Types are joined as "A, B or C": a comma follows every item except the last two,
                // and " or " follows the second-to-last.
                String[] requirements = (String[]) data;
                if (requirements.length == 1) {
                    builder.append("If caster has ");
                    builder.append(requirements[0]);
                } else {
                    for (int i = 0; i < requirements.length; i++) {
                        builder.append(requirements[i]);
                        if (i + 2 < requirements.length) {
                            builder.append(", ");
                        } else if (i + 1 < requirements.length) {
                            builder.append(" or ");
                        }
                    }
                    builder.insert(0, "If caster has ");
                }
                builder.append(", applies ");
                builder.append(mainMove.getDisplayName());
                builder.append(".");
                return builder.toString();
            case 0:
                Overturner additional = (Overturner) data;
                StringBuilder sb = new StringBuilder();
                // When both moves share a display name, the text collapses to a single "both"
                // phrase.
                if (mainMove.getDisplayName().equals(additional.getDisplayName())) {
                    sb.append("Applies ");
                    return MoveTextUtils.appendMove(mainMove, sb, " to both the caster and target.");
                } else {
                    sb.append("Applies ");
                    sb.append(mainMove.getDisplayName());
                    sb.append(" to caster and ");
                    sb.append(additional.getDisplayName());
                    sb.append(" to target.");
                }
                return sb.toString();
        }
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster,
                                         final Combatant target, final CombatLog combatLog) {
        String result = null;
        switch (mode) {
            default:
                String[] requirements = (String[]) data;
                boolean apply = false;
                for (String r: requirements) {
                    // The loop keeps going after a match, but the flag only records that some type
                    // matched, so the move is applied at most once.
                    if (caster.hasOverturnerWithType(r)) {
                        apply = true;
                    }
                }

                if (apply) {
                    Overturner o = null;
                    // Unlike mode 0, this copy keeps the template's own level.
                    o = new Overturner(mainMove);
                    caster.applyOverturner(caster, o, combatLog, false);
                    result = "Applying " + o.getName();
                }
                break;
            case 0:
                Overturner m1 = new Overturner(mainMove);
                m1.setLevel(combatMove.getProficiency());
                caster.applyOverturner(caster, m1, combatLog, false);
                result = "Applying " + m1.getDisplayName() + " to " + caster.getName() + ", ";
                Overturner m2 = new Overturner((Overturner) data);
                m2.setLevel(combatMove.getProficiency());
                // The target's copy is still applied with the caster as its source.
                target.applyOverturner(caster, m2, combatLog, false);
                result += "Applying " + m2.getDisplayName() + " to " + target.getName() + ".";

                break;
        }

        return result;
    }
}
