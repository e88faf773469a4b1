/*
 * Raises an attack's damage by a fixed percentage while the caster has at least one active trap.
 * runCustomTrigger changes the Attack's damage in place and returns a log line, or null for
 * non-attacks or when the caster has no traps.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;

public final class TrapDamageBonus extends MoveSkill {
    
    public final int percent;

    public TrapDamageBonus(int percent) {
        this.percent = percent;
    }

    @Override
    public String getDescription() {
        final StringBuilder sb = new StringBuilder("+");
        sb.append(percent);
        sb.append("% damage if the caster has any active trap.");

        return sb.toString();
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog combatLog) {
        if (move instanceof Attack) {
            // Any non-empty trap list qualifies; the bonus does not grow with more traps.
            final boolean hasTrap = caster.getTraps().size() > 0;
            
            if (hasTrap) {
                final Attack attack = (Attack)move;
                // For example, percent 25 with damage 80 gives a modifier of 1.25 and damage 100.
                // Percent 33 with damage 10 gives 13.3, which the int cast truncates to 13.
                final float modifier = 1 + ((float)percent / 100);
                
                final int newDamageVal = (int)(attack.getDamage() * modifier);
                attack.setDamage(newDamageVal);
                
                if (hasTrap) {
                    return "+"+percent+"% damage because the caster has an active trap.";
                }
            }
            
        }       
        
        return null;
    }
    
}
