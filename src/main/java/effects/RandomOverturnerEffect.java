/*
 * Picks one overturner at random from a fixed, non-empty array and applies a new instance of it to
 * the target, with the caster passed as its source. The new instance always takes the triggering
 * move's proficiency as its level. getDescription lists the choices in array order, and
 * runCustomTrigger makes the pick and returns a log line.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import java.util.Random;
import logging.LogTags;

public final class RandomOverturnerEffect extends MoveSkill {
    
    public final Overturner[] overturners;

    public RandomOverturnerEffect(Overturner ... overturners) {
        this.overturners = overturners;
        
        //sanity check
        if (overturners.length == 0) throw new RuntimeException("Missing parameters. Array is undefined.");
    }

    @Override
    public String getDescription() {
        if (overturners.length == 1) {
            return "Applies "+overturners[0].getDisplayName();
        }    
        
        final StringBuilder sb = new StringBuilder();
            
        // Builds "A, B or C" for three names: commas between the earlier names, " or " before the
        // last, and nothing after it.
        for (int i = 0; i < overturners.length; i++) {
            sb.append(overturners[i].getDisplayName());

            if (i + 2 < overturners.length) {
                sb.append(", ");
            } else if (i + 1 < overturners.length){
                sb.append(" or ");
            }
        }
        
        return "Applies a random "+sb.toString()+".";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog combatLog) {
        final Random random = new Random();
        // The bound equals the array length, which the constructor guarantees is at least 1, so
        // nextInt never gets a zero bound.
        final int randomIndex = random.nextInt(overturners.length);
        // Levelling a newly built instance leaves the array template unchanged, so each trigger
        // starts from the same base.
        final Overturner copy = new Overturner(overturners[randomIndex]);
        copy.setLevel(move.getProficiency());
        
        target.applyOverturner(caster, copy, combatLog, true);
        
        final StringBuilder sb = new StringBuilder("Applying ");
        
        return LogTags.appendOverturner(copy, sb, ".");
    }
    
}
