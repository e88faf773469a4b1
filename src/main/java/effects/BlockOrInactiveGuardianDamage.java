/*
 * Raises an Attack's damage by 30 percent when the caster has a Block skill on cooldown or owns at
 * least one inactive Guardian in its HP or Mana lists, and by 60 percent when both hold.
 * runCustomTrigger checks both conditions, scales the Attack's damage in place and returns a
 * message naming the reason. getDescription builds its text from the same percent field. Any other
 * move, or a caster meeting neither condition, gets null and no change.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.support.GameUtils;

public final class BlockOrInactiveGuardianDamage extends MoveSkill {
    /**
     * Fixed at 30 by the constructor; both the description and the damage bonus read it.
     */
    public final int percent;

    public BlockOrInactiveGuardianDamage() {
        this.percent = 30;
    }

    @Override
    public final String getDescription() {
        return GameUtils.appendIntAndString(new StringBuilder("+"), percent,
                "% damage if the caster has any Block skill on cooldown or have any inactive Guardian.");
    }

    @Override
    public final String runCustomTrigger(CombatMove attack, Combatant caster, Combatant enemy, CombatLog cl) {
        if (attack instanceof Attack) {
            boolean blockAvailable = caster.hasBlockOnCooldown();
            boolean inactiveGuardian = false;
            // Both Guardian lists are scanned in full, and one inactive Guardian in either list is
            // enough.
            for (Guardian g : caster.getHpGuardians()) {
                if (!g.isActive()) {
                    inactiveGuardian = true;
                }
            }
            for (Guardian g : caster.getManaGuardians()) {
                if (!g.isActive()) {
                    inactiveGuardian = true;
                }
            }

            if (blockAvailable || inactiveGuardian) {
                Attack atk = (Attack) attack;
                int bonus = percent;

                // Both conditions at once double the bonus
                if (blockAvailable && inactiveGuardian) {
                    bonus *= 2;
                }

                // Example: damage 100 with one condition gives 100 * 1.3 = 130, and with both the
                // bonus of 60 gives 160. The int cast truncates, so 7 * 1.3 = 9.1 becomes 9.
                float multiplier = (1 + (float) bonus / 100);
                atk.setDamage((int) (atk.getDamage() * multiplier));

                // These three branches cover every case that passed the outer check, so the final
                // null is reached only when damage was left unchanged.
                if (blockAvailable && !inactiveGuardian) {
                    return com.google.android.gms.internal.ads.b_2.m("+", bonus, "% damage because the caster has a Block skill on cooldown.");
                } else if (!blockAvailable && inactiveGuardian) {
                    return com.google.android.gms.internal.ads.b_2.m("+", bonus, "% damage because the caster have an inactive Guardian.");
                } else if (blockAvailable && inactiveGuardian) {
                    return com.google.android.gms.internal.ads.b_2.m("+", bonus, "% damage because the caster has a Block skill on cooldown and an inactive Guardian.");
                }
            }
        }
        return null;
    }
}
