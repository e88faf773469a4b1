package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * A custom trigger around one overturner, selected by mode: 0 removes it from the caster (Break
 * Ice ends the Ice Cage), 5 applies it to the opponent (Steal Weapon's disarm), and the other
 * modes apply it to the caster (a self buff the move grants). Each application is a copy levelled
 * to the move's proficiency.
 */
public final class OverturnerMove extends MoveSkill {

    public static final int REMOVE_FROM_CASTER = 0;
    public static final int APPLY_TO_OPPONENT = 5;

    public final Overturner overturner;
    public final int mode;

    public OverturnerMove(Overturner overturner, int mode) {
        this.overturner = overturner;
        this.mode = mode;
    }

    @Override
    public String getDescription() {
        switch (mode) {
            case REMOVE_FROM_CASTER:
                return LogTags.appendOverturner(overturner, new StringBuilder("Removes "), " from caster.");
            case APPLY_TO_OPPONENT:
                return LogTags.appendOverturner(overturner, new StringBuilder("Applies "), " to enemy.");
            default:
                return LogTags.appendOverturner(overturner, new StringBuilder("Applies "), " to caster.");
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant opponent, CombatLog combatLog) {
        // Removal uses the stored overturner itself and returns null when the caster did not lose
        // it.
        if (mode == REMOVE_FROM_CASTER) {
            if (caster.removeOverturner(overturner, combatLog)) {
                return LogTags.appendOverturnerName(overturner, new StringBuilder(), " removed.");
            }
            return null;
        }
        // Applying builds a new Overturner each time, so setLevel never acts on the stored one.
        Overturner copy = new Overturner(overturner);
        copy.setLevel(move.getProficiency());
        // Mode 5 applies the overturner to the opponent, with the caster as its source.
        if (mode == APPLY_TO_OPPONENT) {
            opponent.applyOverturner(caster, copy, combatLog, true);
        } else {
            // Every mode other than 0 and 5 ends here: the caster applies the overturner to
            // itself.
            caster.applyOverturner(caster, copy, combatLog, false);
        }
        return LogTags.appendOverturner(copy, new StringBuilder("Applying "), ".");
    }
}
