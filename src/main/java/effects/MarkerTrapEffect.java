package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * The Marker Trap's trigger: whoever sets it off loses their Stealth. As a trap trigger it runs
 * with the triggering move, the combatant who cast it and the trap's owner.
 */
public final class MarkerTrapEffect extends MoveSkill {

    @Override
    public String getDescription() {
        return "Removes Stealth from the one who triggers it.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant triggeredBy, Combatant owner, CombatLog log) {
        Overturner stealth = triggeredBy.getAnyStealth();
        // Only the one Stealth that getAnyStealth returns is removed. Null results when there is
        // none or the removal fails.
        if (stealth == null || !triggeredBy.removeOverturner(stealth, log)) {
            return null;
        }
        return triggeredBy.getName() + " lost " + stealth.getDisplayName() + ".";
    }
}
