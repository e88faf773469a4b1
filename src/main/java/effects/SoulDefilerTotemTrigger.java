package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * The Soul Defiler Totem's trap trigger: the combatant who sets the totem off loses one random
 * removable buff. As a trap trigger it runs with the triggering move, the combatant who cast it
 * and the totem's owner.
 */
public final class SoulDefilerTotemTrigger extends MoveSkill {

    @Override
    public String getDescription() {
        return "Defiles the soul of the one who triggers it, removing one of their buffs.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant triggeredBy, Combatant owner, CombatLog log) {
        Overturner buff = triggeredBy.getRandomRemovableBuff();
        // A missing buff and a removal that returns false both end in null, so the message appears
        // only when removeOverturner reported success.
        if (buff == null || !triggeredBy.removeOverturner(buff, log)) {
            return null;
        }
        return "The totem defiled " + triggeredBy.getName() + "'s soul, removing " + buff.getDisplayName() + ".";
    }
}
