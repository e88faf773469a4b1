package trigger;

import app.arena.spawn.EnemyFactory;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * Hatches an egg: when the overturner it sits on runs out, a copy of one of the given guardians
 * (picked at random) joins the caster's side.
 */
public final class ImpostorTrigger extends MoveSkill {
    /**
     * An empty array gives "one of 0 creatures" and leaves the pick no guardian to draw.
     */
    public final Guardian[] guardians;

    public ImpostorTrigger(Guardian... guardians) {
        this.guardians = guardians;
    }

    @Override
    public String getDescription() {
        if (guardians.length == 1) {
            return "Hatches into " + guardians[0].getDisplayName() + ".";
        }
        return "Hatches into one of " + guardians.length + " creatures.";
    }

    @Override
    public String runCustomTrigger(CombatMove origin, Combatant caster, Combatant opponent, CombatLog combatLog) {
        // A new Guardian is built from the picked entry, so the array entry itself does not join.
        Guardian hatched = new Guardian(guardians[EnemyFactory.getRandom().nextInt(guardians.length)]);
        // On false nothing else is done here; the caller only gets the failure text.
        if (caster.applyGuardian(hatched, combatLog)) {
            return hatched.getDisplayName() + " hatched.";
        }
        return "The egg failed to hatch. Too many Guardians.";
    }
}
