/*
 * When the caster lacks requiredMove on their castbar, ticks down the cooldown of each of the
 * caster's skills (equipment included) that is on cooldown and matches moveType. Each skill gets
 * either a fixed number of turns or its own random count up to turns. The only constructor sets
 * melee skills, 3 turns and random counts, and needs a Preparation as the required move.
 * runCustomTrigger returns a summary of how many skills were recharged, or null when none were or
 * the required move is held.
 */
package effects;

import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import logging.LogTags;
import app.support.GameUtils;
import util.Skills;

import java.util.Iterator;

public final
class GlobalCooldownEffect extends MoveSkill {
    /**
     * A null value matches every skill and switches the description to "every skill"; the
     * constructor itself always sets melee.
     */
    public final MoveType moveType;
    public final CombatMove requiredMove;
    /**
     * When true, each recharged skill rolls its own tick count through
     * LogTags.randomInRange(turns, 1).
     */
    public final boolean randomTurns;
    public final int turns;

    public GlobalCooldownEffect(final Preparation requiredMove) {
        this.moveType = MoveType.melee;
        this.turns = 3;
        this.randomTurns = true;
        this.requiredMove = requiredMove;
    }
    
    @Override
    public final String getDescription() {
        final boolean random = this.randomTurns;
        final Entity move = this.requiredMove;
        final int turns = this.turns;
        final MoveType type = this.moveType;
        if (type == null) {
            if (random) {
                return "Recharges 1-" + turns + " turn of cooldown on every skill if the caster doesn't have " + move.getDisplayName() + " on their castbar.";
            }
            if (this.turns == 1) {
                return "Recharges " + turns + " turn of cooldown on every skill if the caster doesn't have " + move.getDisplayName() + " on their castbar.";
            }
            return "Recharges " + turns + " turns of cooldown on every skill if the caster doesn't have " + move.getDisplayName() + " on their castbar.";
        }
        else {
            if (random) {
                return "Recharges 1-" + turns + " turns of cooldown on every " + Skills.moveTypeName(type) + " if the caster doesn't have " + move.getDisplayName() + " on their castbar.";
            }
            if (this.turns == 1) {
                return "Recharges " + turns + " turn of cooldown on every " + Skills.moveTypeName(type) + " if the caster doesn't have " + move.getDisplayName() + " on their castbar.";
            }
            return "Recharges " + turns + " turns of cooldown on every " + Skills.moveTypeName(type) + " if the caster doesn't have " + move.getDisplayName() + " on their castbar.";
        }
    }
    
    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant combatant, final Combatant combatant2, final CombatLog combatLog) {
        // Holding the required move turns the whole effect off.
        if (!combatant.hasMove(this.requiredMove)) {
            final Iterator<CombatMove> iterator = combatant.getNonNullSkillsWithEquipment().iterator();
            int ticks = this.turns;
            int recharged = 0;
            while (iterator.hasNext()) {
                final CombatMove skill = iterator.next();
                // a null move type matches every skill
                if (skill.getMoveType().equals(this.moveType) || this.moveType == null) {
                    // Skills not on cooldown are neither ticked nor counted.
                    if (!skill.isOnCooldown()) {
                        continue;
                    }
                    ++recharged;
                    if (this.randomTurns) {
                        // ticks is overwritten by each roll, so the message reports only the last
                        // skill's count; with rolls of 2 and then 3, it says "2 skills by 3
                        // turns".
                        ticks = LogTags.randomInRange(this.turns, 1);
                    }
                    for (int i = 0; i < ticks; ++i) {
                        skill.tickCooldown_OnlyInCustomTrigger();
                    }
                }
            }
            // Singular or plural wording follows the configured turns, not the ticks value
            // printed.
            if (recharged == 1) {
                if (this.turns == 1) {
                    return LogTags.appendCombatantMessage(combatant, new StringBuilder(), " recharged a skill by ", ticks, " turn of cooldown.");
                }
                return LogTags.appendCombatantMessage(combatant, new StringBuilder(), " recharged a skill by ", ticks, " turns of cooldown.");
            }
            else {
                // recharged is 0 here, meaning no matching skill was on cooldown, so nothing is
                // logged.
                if (recharged <= 1) {
                    return null;
                }
                if (this.turns == 1) {
                    return GameUtils.appendIntAndString(new StringBuilder().append(combatant.getName()).append(" recharged ").append(recharged).append(" skills by "), ticks, " turn of cooldown.");
                }
                return GameUtils.appendIntAndString(new StringBuilder().append(combatant.getName()).append(" recharged ").append(recharged).append(" skills by "), ticks, " turns of cooldown.");
            }
        }
        return null;
    }
}
