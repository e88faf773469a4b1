/*
 * Raises an attack's damage by a fixed percent while the caster has any Stealth.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * +percent% damage while the caster has Stealth (the combat screen hints at it then).
 */
public final class StealthDamageBonus extends MoveSkill {

    public final int percent;

    public StealthDamageBonus(int percent) {
        this.percent = percent;
    }

    @Override
    public String getDescription() {
        return "+" + percent + "% damage if the caster has Stealth.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        // A move that is not an attack, or a caster without Stealth, returns null and leaves the
        // damage unchanged.
        if (!(move instanceof Attack) || caster.getAnyStealth() == null) {
            return null;
        }
        Attack attack = (Attack) move;
        // Multiplies before it divides: damage 45 with percent 20 gives 45*120/100 = 54, and any
        // remainder is dropped.
        attack.setDamage(attack.getDamage() * (100 + percent) / 100);
        return "+" + percent + "% damage because the caster has Stealth.";
    }
}
