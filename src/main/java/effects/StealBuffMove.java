/*
 * Implements a skill effect with two modes, chosen by the constructor. Given a String array (mode
 * 1), it takes the first opponent buff that matches one of the listed types and applies a copy to
 * the caster. Given an ArrayList of skill names (mode 0), it replaces the triggering skill in the
 * caster's skill list with a randomly picked skill from that list.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;
import java.util.Arrays;

import app.arena.spawn.EnemyFactory;
import app.registry.MoveRegistry;
import app.support.GameUtils;

public final class StealBuffMove
extends MoveSkill {
    public final int mode;
    /**
     * Holds buff type names in mode 1 and skill names in mode 0. In mode 0 the caller's own list
     * object is stored, not a new one.
     */
    public final ArrayList buffTypes;

    public StealBuffMove(String[] types) {
        super();
        this.mode = 1;
        this.buffTypes = new ArrayList();
        this.buffTypes.addAll(Arrays.asList(types));
    }

    public StealBuffMove(ArrayList skillNames) {
        super();
        this.mode = 0;
        this.buffTypes = skillNames;
    }

    @Override
    public final String getDescription() {
        switch (this.mode) {
            case 0: {
                return "Swaps skill to a random Occultist skill.";
            }
        }
        // The brackets from ArrayList.toString are stripped, so types Fire and Frost print as
        // "Fire, Frost".
        return "Steals a Buff from target with the following types: " + this.buffTypes.toString().replace("[", "").replace("]", "") + ".";
    }

    @Override
    public final String runCustomTrigger(CombatMove combatMove, Combatant combatant, Combatant opponent, CombatLog combatLog) {
        int mode = this.mode;
        String message = null;
        switch (mode) {
            case 0: {
                int index = 0;
                while (index < combatant.getSkills().size()) {
                    if (combatMove.equals(combatant.getSkills().get(index))) {
                        // Uses the shared generator from EnemyFactory.getRandom. The new skill
                        // takes over the old skill's proficiency, and only the first matching slot
                        // is replaced.
                        CombatMove newSkill = MoveRegistry.getMove((String)GameUtils.pickRandom(this.buffTypes, EnemyFactory.getRandom()));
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
        Overturner overturner = opponent.removeFirstBuffWithType(combatLog, this.buffTypes);
        if (overturner == null) return null;
        Overturner stolen = new Overturner(overturner);
        // The stolen copy lasts one turn longer than the buff had left; for example, 2 remaining
        // turns become 3.
        stolen.setTurnsLeft(stolen.getTurnsLeft() + 1);
        combatant.applyOverturner(combatant, stolen, combatLog, false);
        message = combatant.getName() + " stolen " + overturner.getDisplayName();
        return message;
    }
}
