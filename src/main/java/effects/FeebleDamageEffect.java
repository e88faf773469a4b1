/*
 * On an Attack, adds 40% if the target has a can't-heal effect and 20% if the caster has any of
 * five protective states. The two parts add up, to at most 60%, and are applied in a single
 * multiplication. It returns each reason on its own line, or null when the move is not an Attack
 * or no bonus applies.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import app.support.GameUtils;

public final
class FeebleDamageEffect extends MoveSkill {
    /**
     * Percent added when the target has an effect reported by getAnyCantHeal, which the text calls
     * Feeble.
     */
    public final int feebleBonus;
    /**
     * Percent added once, however many of the caster's protective states are active.
     */
    public final int casterBonus;

    public FeebleDamageEffect() {
        this.feebleBonus = 40;
        this.casterBonus = 20;
    }
    
    @Override
    public final String getDescription() {
        final StringBuilder sb = new StringBuilder("+");
        sb.append(this.feebleBonus).append("% damage if the target has Feeble. <br><br>+");
        return GameUtils.appendIntAndString(sb, this.casterBonus, "% damage if the caster has any of the followings: Stealth, Invulnerability, Barrier, Untouchable or Ethereal.");
    }
    
    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant combatant, final Combatant combatant2, final CombatLog combatLog) {
        if (combatMove instanceof Attack) {
            final StringBuilder sb = new StringBuilder();
            boolean hasFeeble = false;
            int bonus = 0;
            if (combatant2.getAnyCantHeal() != null) {
                bonus = this.feebleBonus;
                sb.append("+" + bonus + "% damage because the target has Feeble.");
                hasFeeble = true;
            }
            // Several states on the caster still count as one bonus. The message names only the
            // first one found, in the order Invulnerable, Barrier, Untouchable, Stealth, Ethereal.
            if (combatant.getAnyInvulnerable() != null || combatant.getAnyBarrier() != null || combatant.getAnyUntouchable() != null || combatant.getAnyStealth() != null || combatant.getAnyEthereal() != null) {
                final int casterBonus = this.casterBonus;
                bonus += casterBonus;
                if (hasFeeble) {
                    // The line break is added only when a Feeble line already precedes it.
                    sb.append("<br>");
                }
                if (combatant.getAnyInvulnerable() != null) {
                    sb.append("+" + casterBonus + "% damage because the caster is Invulnerable.");
                }
                else if (combatant.getAnyBarrier() != null) {
                    sb.append("+" + casterBonus + "% damage because the caster is behind a Barrier.");
                }
                else if (combatant.getAnyUntouchable() != null) {
                    sb.append("+" + casterBonus + "% damage because the caster is Untouchable.");
                }
                else if (combatant.getAnyStealth() != null) {
                    sb.append("+" + casterBonus + "% damage because the caster has Stealth.");
                }
                else if (combatant.getAnyEthereal() != null) {
                    sb.append("+" + casterBonus + "% damage because the caster has Ethereal.");
                }
            }
            if (bonus > 0) {
                final Attack attack = (Attack)combatMove;
                // The percentages are summed before multiplying, and the int cast truncates: 50
                // damage with both bonuses becomes 50 × 1.6 = 80, and 33 with only the caster
                // bonus becomes 39.6, which is cut to 39.
                attack.setDamage((int)(attack.getDamage() * (1.0f + bonus / 100.0f)));
                return sb.toString();
            }
        }
        return null;
    }
}
