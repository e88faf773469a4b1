/*
 * On a successful percent roll, puts a random one of several overturner templates on the opponent
 * or the caster, and returns the log line.
 */
package effects;

import app.arena.spawn.EnemyFactory;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

/**
 * With the given percent chance, applies one of the overturners (picked at random, levelled to the
 * move's proficiency): to the opponent when target is 1, else to the caster.
 */
public final class ChanceOverturnerEffect extends MoveSkill {
    public final int chance;
    public final Overturner[] overturners;
    public final int target;

    public ChanceOverturnerEffect(int chance, Overturner[] overturners, int target) {
        this.chance = chance;
        this.overturners = overturners;
        this.target = target;
    }

    @Override
    public String getDescription() {
        // The text names only overturners[0], even when more templates are set.
        return chance + "% chance to apply " + overturners[0].getDisplayName()
                + (target == 1 ? " to the target." : " to the caster.");
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant enemy, CombatLog combatLog) {
        // nextInt(100) gives 0 to 99, so chance 30 passes on 30 of 100 rolls. Chance 0 never
        // passes and 100 always does.
        if (EnemyFactory.getRandom().nextInt(100) >= chance) {
            return null;
        }
        // Applies a new Overturner built from the picked template, levelled to the move's
        // proficiency, not the template itself.
        Overturner copy = new Overturner(overturners[EnemyFactory.getRandom().nextInt(overturners.length)]);
        copy.setLevel(move.getProficiency());
        // Any target value other than 1 means the caster. The last argument is true for the
        // opponent and false for the caster.
        if (target == 1) {
            enemy.applyOverturner(caster, copy, combatLog, true);
        } else {
            caster.applyOverturner(caster, copy, combatLog, false);
        }
        return LogTags.appendOverturner(copy, new StringBuilder("Applying "), ".");
    }
}
