/*
 * Implements a skill effect with three modes. Modes 0 and 1 are built from a skill name and
 * replace the triggering skill in the caster's skill list with that skill from MoveRegistry. Mode
 * 2 is built from an Overturner array and applies one randomly chosen entry to the opponent at the
 * move's proficiency. getDescription renders the same choice as text.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.io.Serializable;
import java.util.Random;

import app.registry.MoveRegistry;

public final class SwapSkillMove
extends MoveSkill {
    /**
     * Holds a String skill name in modes 0 and 1 and an Overturner array in mode 2; each mode
     * casts it back to the matching type.
     */
    public final Serializable payload;
    public final int mode;

    public SwapSkillMove(String skillName, int mode) {
        super();
        this.mode = mode;
        this.payload = skillName;
    }

    public SwapSkillMove(Overturner[] overturners) {
        super();
        this.mode = 2;
        this.payload = overturners;
        // An empty array is rejected here, since the random pick in runCustomTrigger needs at
        // least one entry for nextInt.
        if (overturners.length == 0) {
            throw new RuntimeException("Missing parameters. Array is undefined.");
        }
    }

    @Override
    public final String getDescription() {
        switch (this.mode) {
            case 0: {
                // Mode 0 avoids a doubled full stop when the skill name already ends with one;
                // mode 1 always appends a full stop.
                return ((String)this.payload).endsWith(".") ? "Swaps skill to " + (String)this.payload : "Swaps skill to " + (String)this.payload + ".";
            }
            case 1: {
                return "Swaps skill to " + (String)this.payload + ".";
            }
        }
        if (((Overturner[])this.payload).length == 1) {
            return "Applies " + ((Overturner[])this.payload)[0].getDisplayName() + ".<br><br>Also increase the Mana burned by Mana burning effects of weapons by 100%.";
        }
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        while (true) {
            if (index >= ((Overturner[])this.payload).length) {
                return "Applies a random " + stringBuilder.toString() + ".<br><br>Also increase the Mana burned by Mana burning effects of weapons by 100%.";
            }
            stringBuilder.append(((Overturner[])this.payload)[index].getDisplayName());
            // Joins names as "A, B or C": a comma while at least two entries follow, " or " before
            // the last entry, and nothing after it. With three entries, index 0 gets ", " and
            // index 1 gets " or ".
            if (index + 2 < ((Overturner[])this.payload).length) {
                stringBuilder.append(", ");
            } else if (index + 1 < ((Overturner[])this.payload).length) {
                stringBuilder.append(" or ");
            }
            ++index;
        }
    }

    @Override
    public final String runCustomTrigger(CombatMove combatMove, Combatant combatant, Combatant opponent, CombatLog combatLog) {
        int mode = this.mode;
        String message = null;
        switch (mode) {
            case 0: {
                int index = 0;
                while (index < combatant.getSkills().size()) {
                    // Only the first skill equal to the triggering move is replaced. If none
                    // matches, the list is unchanged and null is returned.
                    if (combatMove.equals(combatant.getSkills().get(index))) {
                        CombatMove newSkill = MoveRegistry.getMove((String)this.payload);
                        // Mode 0 differs from mode 1 only by this cooldown reset on the new skill;
                        // both carry the old proficiency over.
                        newSkill.setCooldown(0, "a");
                        newSkill.setProficiency(combatMove.getProficiency());
                        combatant.getSkills().set(index, newSkill);
                        message = combatant.getName() + " swapped a skill.";
                        break;
                    }
                    ++index;
                }
                return message;
            }
            case 1: {
                int index = 0;
                while (index < combatant.getSkills().size()) {
                    if (combatMove.equals(combatant.getSkills().get(index))) {
                        CombatMove newSkill = MoveRegistry.getMove((String)this.payload);
                        newSkill.setProficiency(combatMove.getProficiency());
                        combatant.getSkills().set(index, newSkill);
                        message = combatant.getName() + " swapped a skill.";
                        break;
                    }
                    ++index;
                }
                return message;
            }
        }
        int pick = new Random().nextInt(((Overturner[])this.payload).length);
        Overturner overturner = new Overturner(((Overturner[])this.payload)[pick]);
        // The level is set on the new Overturner built from the chosen entry. It is then applied
        // to the opponent with the caster as source.
        overturner.setLevel(combatMove.getProficiency());
        opponent.applyOverturner(combatant, overturner, combatLog, true);
        return "Applying " + overturner.getDisplayName() + ".";
    }
}
