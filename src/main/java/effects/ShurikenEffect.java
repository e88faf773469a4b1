/*
 * Multiplies an attack's damage by a random number of shurikens and reports how many were thrown.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import random.RandomSource;

/**
 * Throws one to MAX_SHURIKENS shurikens: the attack's damage is multiplied by the number thrown.
 */
public final class ShurikenEffect extends MoveSkill {

    public static final int MAX_SHURIKENS = 3;

    @Override
    public String getDescription() {
        return "Throws 1-" + MAX_SHURIKENS + " shurikens, each dealing the full damage.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        // Moves that are not attacks return before any roll is made.
        if (!(move instanceof Attack)) {
            return null;
        }
        // nextInt(MAX_SHURIKENS) gives 0 to 2, so thrown is 1, 2 or 3 with equal odds. At damage
        // 40, three throws set the damage to 120.
        int thrown = 1 + RandomSource.getRandom().nextInt(MAX_SHURIKENS);
        // A single shuriken leaves the damage unchanged and returns null.
        if (thrown == 1) {
            return null;
        }
        Attack attack = (Attack) move;
        attack.setDamage(attack.getDamage() * thrown);
        return thrown + " shurikens hit.";
    }
}
