/*
 * Picks one overturner at random from a fixed, non-empty array and applies a new instance built
 * from it to the caster, returning a short log line. getDescription lists the possible choices in
 * the same order as the array, and runCustomTrigger does the random pick. The public applyLevel
 * flag decides whether that instance takes the triggering move's proficiency as its level.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import java.util.Random;
import logging.LogTags;

public final class ConditionalRandomOverturnerEffect extends MoveSkill {
    
    public final Overturner[] overturners;
    /**
     * Defaults to false, so the applied instance keeps the template's level unless this is set to
     * true before the trigger runs.
     */
    public boolean applyLevel = false;

    public ConditionalRandomOverturnerEffect(Overturner ... overturners) {
        this.overturners = overturners;
        
        //sanity check
        if (overturners.length == 0) throw new RuntimeException("Missing parameters. Array is undefined.");
    }

    @Override
    public String getDescription() {
        if (overturners.length == 1) {
            StringBuilder sb = new StringBuilder("Applies ");
            
            return LogTags.appendOverturner(overturners[0], sb, " to caster.");
        }    
        
        final StringBuilder sb = new StringBuilder();
            
        // Joins the names with commas and a final " or ". For A, B, C: at i=0, 0+2<3 so ", " is
        // added; at i=1, only 1+1<3 holds so " or " is added; i=2 adds nothing. The result is "A,
        // B or C".
        for (int i = 0; i < overturners.length; i++) {
            sb.append(overturners[i].getDisplayName());

            if (i + 2 < overturners.length) {
                sb.append(", ");
            } else if (i + 1 < overturners.length){
                sb.append(" or ");
            }
        }
        
        return "Applies a random "+sb.toString()+" to caster.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog combatLog) {
        final Random random = new Random();
        // The index lies in [0, length). The constructor rejects an empty array, so nextInt never
        // receives a zero bound.
        final int randomIndex = random.nextInt(overturners.length);
        // A new Overturner is built from the chosen entry, so setLevel and the application below
        // act on that instance and not on the array element reused by later triggers.
        final Overturner copy = new Overturner(overturners[randomIndex]);
        
        if (applyLevel) {
            copy.setLevel(move.getProficiency());
        }        
        
        caster.applyOverturner(caster, copy, combatLog, false);
        
        return "Applying "+copy.getDisplayName();
    }
    
}
