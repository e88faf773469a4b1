/*
 * Implements a move skill that removes up to a set number of random removable buffs from the enemy
 * and reports how many came off.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;

public final class RemoveBuffsMove extends MoveSkill {

    public final int count;

    public RemoveBuffsMove(int count) {
        this.count = count;
    }

    /**
     * The no-argument form removes a single buff.
     */
    public RemoveBuffsMove() {
        this.count = 1;
    }

    @Override
    public String getDescription() {
        if (count == 1) {
            return "Removes a buff from enemy.";
        } else {
            return "Removes " + count + " buffs from enemy.";
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant self, Combatant enemy, CombatLog log) {
        if (enemy.getBuffs().size() > 0) {
            int removedBuffs = 0;
            // Each of the count passes picks one random removable buff. A pass with no removable
            // buff, or a failed removal, is skipped and not counted, so count 3 against an enemy
            // with two removable buffs reports 2.
            for (int i = 0; i < count; i++) {
                if (enemy.getBuffs().size() > 0) {
                    Overturner o = enemy.getRandomRemovableBuff();
                    if (o != null) {
                        boolean result = enemy.removeOverturner(o, log);
                        if (result) {
                            removedBuffs++;
                        }
                    }
                }
            }

            // Null when nothing was removed; otherwise the message uses singular or plural
            // wording.
            if (removedBuffs == 0) return null;
            else if (removedBuffs == 1) {
                return self.getName() + " removed a buff from " + enemy.getName() + ".";
            } else {
                return self.getName() + " removed " + removedBuffs + " buffs from " + enemy.getName() + ".";
            }
        } else {
            return null;
        }
    }
}
