/*
 * Adds a configurable percent to an Attack's damage whenever the enemy carries at least one
 * debuff, and returns a message worded for one debuff or several. Any other move, or an enemy
 * without debuffs, yields null and no change.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.support.GameUtils;

public final class DebuffDamageBonus extends MoveSkill {
    public final int percent;

    public DebuffDamageBonus(int percent) {
        this.percent = percent;
    }

    @Override
    public final String getDescription() {
        return GameUtils.appendIntAndString(new StringBuilder("+"), percent, "% damage if the enemy has any debuff.");
    }

    @Override
    public final String runCustomTrigger(CombatMove attack, Combatant caster, Combatant enemy, CombatLog cl) {
        int debuffCount;
        // The debuff count is read only after the instanceof check passes, because &&
        // short-circuits.
        if (attack instanceof Attack && (debuffCount = enemy.getDebuffs().size()) > 0) {
            Attack atk = (Attack) attack;
            int bonus = percent;

            // Example: percent 25 on damage 80 gives 80 * 1.25 = 100. The bonus does not grow with
            // the number of debuffs.
            float multiplier = (1 + (float) bonus / 100);
            atk.setDamage((int) (atk.getDamage() * multiplier));

            if (debuffCount == 1) {
                return "+" + bonus + "% damage because " + enemy.getName() + " has a debuff.";
            } else {
                return "+" + bonus + "% damage because " + enemy.getName() + " has debuffs.";
            }
        }

        return null;
    }
}
