/*
 * Runs when the triggering move fires. It checks the target for debuffs, and if there is at least
 * one it applies a fresh copy of the stored harmful overturner to the target at the triggering
 * move's level, then returns a log line. The description text is built from the same stored move.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import text.MoveTextUtils;

/**
 * Applies an overturner on the enemy if the enemy has any debuffs.
 */
public final class ApplyOnDebuffedEnemy extends MoveSkill {

    /**
     * Template that is copied on each trigger; the shown code applies only the copies, never this
     * instance.
     */
    public final Overturner appliedMove;

    public ApplyOnDebuffedEnemy(final HarmfulMove hm) {
        appliedMove = hm;
    }

    @Override
    public final String getDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append("Applies ");
        return MoveTextUtils.appendMove(appliedMove, sb, " if the enemy has any debuff.");
    }

    /**
     * Applies the overturner on the enemy with the level of the triggering move.
     */
    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster,
                                         final Combatant target, final CombatLog combatLog) {
        String result = null;

        // The debuff count is read before the apply, and it decides both whether anything happens
        // and whether the message uses the singular or the plural.
        int size = target.getDebuffs().size();
        if (size > 0) {
            Overturner o = new Overturner(appliedMove);
            // The level comes from getLevel of the triggering move, not from its proficiency as in
            // the sibling skills.
            o.setLevel(combatMove.getLevel());
            target.applyOverturner(caster, o, combatLog, true);

            result = size == 1 ? target.getDebuffs().size() + " debuff on " + target.getName() + ", applying " + appliedMove.getName() + "."
                    : target.getDebuffs().size() + " debuffs on " + target.getName() + ", applying " + appliedMove.getName() + ".";
        }
        // Null when the target has no debuffs.
        return result;
    }
}
