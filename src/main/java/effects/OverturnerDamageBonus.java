/*
 * Raises an attack's damage while the caster has a given overturner, and leaves non-attack moves
 * alone. The only constructor sets percent to 100, so a qualifying attack deals double damage.
 * runCustomTrigger rewrites the Attack's damage in place and returns a log line, or null when no
 * bonus applied.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import logging.LogTags;

public final class OverturnerDamageBonus extends MoveSkill {
    
    public final int percent;
    public final Overturner overturner;

    public OverturnerDamageBonus(BenignMove overturner) {
        this.overturner = overturner;
        this.percent = 100;
    }

    @Override
    public String getDescription() {
        final StringBuilder sb = new StringBuilder("+");
        sb.append(percent);
        sb.append("% damage if the caster has ");
        
        return LogTags.appendOverturner(overturner, sb, ".");
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog combatLog) {
        // Only Attack moves carry damage to change; any other move, or a caster without the
        // overturner, returns null.
        if (move instanceof Attack) {
            final boolean hasOV = caster.hasOverturner(overturner);
            
            if (hasOV) {
                final Attack attack = (Attack)move;
                // With percent 100 the modifier is 2.0, so damage 37 becomes 74. The int cast
                // truncates any fractional result toward zero.
                final float modifier = 1 + ((float)percent / 100);
                
                final int newDamageVal = (int)(attack.getDamage() * modifier);
                attack.setDamage(newDamageVal);
                
                final StringBuilder sb = new StringBuilder("+");
                sb.append(percent);
                sb.append("% damage because of ");
                
                return LogTags.appendOverturner(overturner, sb, " on caster.");
            }            
        }               
        
        return null;
    }
    
}
