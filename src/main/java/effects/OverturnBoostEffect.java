/*
 * Implements a move skill with two behaviours, picked by the constructor used. Mode 0 lengthens,
 * and may stack up, a matching overturner on the caster. Mode 1 raises an attack's damage by a
 * random percentage when the target carries one of the listed overturner types. The constructor
 * fixes mode, payload, turns and stacks; getDescription and runCustomTrigger both switch on mode
 * and cast payload to the type that mode implies, so the payload type must agree with the mode.
 * runCustomTrigger returns one log line, or null when nothing changed.
 */
package effects;

import calc.PercentCalc;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import utils.RandomUtils;
import text.TextHelpers;

import java.io.Serializable;

public final class OverturnBoostEffect extends MoveSkill {

    /**
     * Holds the overturner to match in mode 0, which getDescription casts to Overturner, and a
     * non-empty String[] of overturner types in mode 1.
     */
    public final Serializable payload;
    public final int mode;
    /**
     * In mode 0 this is the number of extra turns added; in mode 1 it is the minimum bonus
     * percent.
     */
    public final int turns;
    /**
     * In mode 0 this is the number of extra stacks added; in mode 1 it is the maximum bonus
     * percent.
     */
    public final int stacks;

    // mode 0: adds turns/stacks to the payload overturner on the caster
    // mode 1: random bonus damage (turns..stacks percent) against the payload[] overturner types

    public OverturnBoostEffect(BenignMove payload) {
        // Mode 0 always uses 2 turns and 2 stacks, so its description reads "Adds 2 extra turns
        // and 2 extra stacks to" followed by the overturner span.
        this.mode = 0;
        this.turns = 2;
        this.stacks = 2;
        this.payload = payload;
    }

    public OverturnBoostEffect(String[] payload, int minPercPerStack, int maxPercPerStack) {
        this.mode = 1;
        // Rejects an empty type list; a null array throws NullPointerException on this length
        // check.
        if (payload.length == 0) {
            throw new RuntimeException("Zero size of ov type array");
        }
        this.payload = payload;
        this.turns = minPercPerStack;
        this.stacks = maxPercPerStack;
    }

    @Override
    public String getDescription() {
        StringBuilder desc = new StringBuilder();
        switch (mode) {
            case 0 -> {
                // Picks singular or plural wording for turns and for stacks; a stacks value of 0
                // leaves out the stack clause entirely.
                if (turns == 1) {
                    if (stacks == 0) {
                        desc.append("Adds an extra turn to ");
                        return TextHelpers.addPowerSpan((Overturner) payload, desc, " on caster.");
                    } else if (stacks == 1) {
                        desc.append("Adds an extra turn and an extra stack to ");
                        return TextHelpers.addPowerSpan((Overturner) payload, desc, " on caster.");
                    } else {
                        desc.append("Adds an extra turn and ").
                                append(stacks).
                                append(" extra stacks to ");
                        return TextHelpers.addPowerSpan((Overturner) payload, desc, " on caster.");
                    }
                } else {
                    if (stacks == 0) {
                        desc.append("Adds ").
                                append(turns).
                                append(" extra turns to ");
                        return TextHelpers.addPowerSpan((Overturner) payload, desc, " on caster.");
                    } else if (stacks == 1) {
                        desc.append("Adds ").
                                append(turns).
                                append(" extra turns and an extra stack to ");
                        return TextHelpers.addPowerSpan((Overturner) payload, desc, " on caster.");
                    } else {
                        desc.append("Adds ").
                                append(turns).
                                append(" extra turns and ").
                                append(stacks).
                                append(" extra stacks to ");
                        return TextHelpers.addPowerSpan((Overturner) payload, desc, " on caster.");
                    }
                }
            }
            // Any mode other than 0 is described as the percent-bonus mode.
            default -> {
                if (((String[]) payload).length != 1) {
                    StringBuilder ovs = new StringBuilder();
                    for (int i = 0; i < ((String[]) payload).length; i++) {
                        ovs.append(((String[]) payload)[i]);
                        // Joins the types as a readable list. For {A, B, C}, index 0 adds ", ",
                        // index 1 (second to last) adds " or ", and index 2 adds nothing, giving
                        // "A, B or C"; two types give "A or B".
                        if (i + 2 == ((String[]) payload).length) {
                            ovs.append(" or ");
                        } else if (i + 1 < ((String[]) payload).length) {
                            ovs.append(", ");
                        }
                    }
                    desc.append("Gains random bonus damage from ").
                            append(turns).
                            append("% up to ").
                            append(stacks).
                            append("% of base damage if the enemy has  any of the followings: ").
                            append(ovs.toString()).
                            append(".");
                } else {
                    desc.append("Gains random bonus damage from ").
                            append(turns).
                            append("% up to ").
                            append(stacks).
                            append("% of base damage if the enemy has ").
                            append(((String[]) payload)[0]).
                            append(".");
                }
            }
        }
        return desc.toString();
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant firstSide, Combatant secondSide, CombatLog log) {
        String actionLog = null;
        switch (mode) {
            case 0 -> {
                Overturner ov = null;
                boolean foundAndStacked = false;
                // Scans every caster overturner instead of stopping at the first match, so each
                // entry equal to payload gets the extra turns.
                for (int i = 0; i < firstSide.getOverturners().size(); i++) {
                    Overturner overturner = firstSide.getOverturners().get(i);
                    if (overturner.equals(payload)) {
                        // Turns are added even when the stack count is already at its maximum.
                        overturner.setTurnsLeft(overturner.getTurnsLeft() + turns);
                        // At or above max stacks, ov is not set, so the turns still grow but no
                        // log line is returned for that entry.
                        if (overturner.getOvIntensityStack() < overturner.getMaxStacks()) {
                            if (overturner.isStacksIntensity()) {
                                if (stacks > 0) {
                                    overturner.setOvIntensityStack(overturner.getOvIntensityStack() + stacks);
                                    // Clamps any overshoot: with stack 4, max 5 and stacks 2, the
                                    // count becomes 6 and is set back to 5.
                                    if (overturner.getOvIntensityStack() > overturner.getMaxStacks()) {
                                        overturner.setOvIntensityStack(overturner.getMaxStacks());
                                    }
                                    foundAndStacked = true;
                                }
                            }
                            ov = firstSide.getOverturners().get(i);
                        }
                    }
                }
                // ov is the last matching overturner that was below max stacks; foundAndStacked
                // decides whether the message mentions stacks.
                if (ov != null) {
                    if (foundAndStacked) {
                        actionLog = TextHelpers.addPowerSpan(ov, new StringBuilder("Turns and stacks increased on "), ".");
                    } else {
                        actionLog = TextHelpers.addPowerSpan(ov, new StringBuilder("Turns increased on "), ".");
                    }
                }
            }
            default -> {
                // Only attacks get the bonus; any other move returns null.
                if (move instanceof Attack) {
                    for (int i = 0; i < ((String[]) payload).length; i++) {
                        // Types are checked against the target in payload order and the first one
                        // present wins; the break stops further bonuses even if the target has
                        // more of the listed types.
                        if (secondSide.hasOverturnerWithType(((String[]) payload)[i])) {
                            Attack attack = (Attack) move;
                            // The roll uses turns as the lower and stacks as the upper percent,
                            // for example 10 and 25 for a 10% to 25% bonus. The same rolled value
                            // is written to the log.
                            int randomPercs = RandomUtils.randomPercentInRange(turns, stacks);
                            // The bonus is written onto the attack object through setDamage rather
                            // than returned.
                            attack.setDamage(PercentCalc.applyPercentBonus(randomPercs, attack.getDamage()));
                            StringBuilder log1 = new StringBuilder();
                            log1.append("+").
                                    append(randomPercs).
                                    append("% damage because ").
                                    append(((String[]) payload)[i]).
                                    append(" on target.");
                            actionLog = log1.toString();
                            break;
                        }
                    }
                }
            }
        }
        // Null means the skill had no effect on this trigger.
        return actionLog;
    }

}
