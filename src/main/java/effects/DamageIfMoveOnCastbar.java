/*
 * Raises an attacking move's damage by a percentage when the caster holds a given preparation
 * move. The Attack is changed in place, and a log line naming the bonus is returned. The bonus is
 * a random roll when randomBonus is set and the fixed percent otherwise.
 */
package effects;

import app.util.AppHelpers;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.arena.spawn.EnemyFactory;

/**
 * Gives bonus damage if a given move is currently on the castbar.
 */
public final class DamageIfMoveOnCastbar extends MoveSkill {

    public final CombatMove move;
    public final int percent;
    public final boolean randomBonus;

    public DamageIfMoveOnCastbar(final int percent, final Preparation move) {
        this.percent = percent;
        // This is the only constructor, so every instance rolls a random bonus and percent acts as
        // the bound of that roll.
        randomBonus = true;
        this.move = move;
    }

    @Override
    public final String getDescription() {
        return randomBonus ? "Gains random bonus damage up to " + percent + "% of base damage if the caster has " + move.getDisplayName() + " on the castbar." :
                "+" + percent + "% damage if the caster has " + move.getDisplayName() + " on the castbar.";
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster,
                                         final Combatant target, final CombatLog combatLog) {
        String result = null;
        // Both conditions are required, since a non-Attack move has no damage to change.
        if (caster.hasMove(move) && combatMove instanceof Attack) {
            Attack a = (Attack) combatMove;
            // The roll uses percent as the bound, and the added one keeps the bonus from being
            // zero.
            int bonus = randomBonus ? EnemyFactory.getRandom().nextInt(percent) + 1 : percent;
            // Rounding of the percentage is left to AppHelpers.applyPercentBonus, and its result
            // replaces the attack's damage.
            a.setDamage(AppHelpers.applyPercentBonus(bonus, a.getDamage()));
            result = "+" + bonus + "% damage because the caster has " + move.getDisplayName() + " on the castbar.";
        }
        return result;
    }
}
