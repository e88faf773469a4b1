/*
 * Summons a Guardian on the enemy's side rather than the caster's. Each trigger builds a new
 * Guardian from the stored one and hands it to the enemy's applyGuardian, then reports either the
 * summon or a too-many-Guardians failure.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class EnemyGuardianSummon extends MoveSkill {
    public final Guardian guardian;

    public EnemyGuardianSummon(Guardian guardian) {
        this.guardian = guardian;
    }

    @Override
    public final String getDescription() {
        return "Summons: " + guardian.getName() + " for the enemy.<br><br>" + guardian.getDescription();
    }

    @Override
    public final String runCustomTrigger(CombatMove attack, Combatant caster, Combatant enemy, CombatLog cl) {
        String summonInformation;
        // A fresh instance per trigger means the stored field itself is never placed on the
        // enemy's side, so repeated casts never share one object.
        Guardian newGuardian = new Guardian(guardian);
        if (enemy.applyGuardian(newGuardian, cl)) {
            summonInformation = newGuardian.getName() + " summoned.";
            return summonInformation;
        } else {
            return "Summoning failed. Too many Guardians.";
        }
    }
}
