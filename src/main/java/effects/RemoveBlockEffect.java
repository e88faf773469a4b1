/*
 * Removes at most one removable block overturner from the enemy, limited to the block kinds
 * enabled at construction. Melee is always enabled, while ranged and magic follow the constructor
 * flags. getDescription names the enabled kinds, and runCustomTrigger acts on the target and
 * returns "Block removed." or null.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class RemoveBlockEffect extends MoveSkill {

    public final boolean meleeBlock;
    public final boolean rangedBlock;
    public final boolean magicBlock;

    public RemoveBlockEffect(boolean ranged, boolean magic) {
        magicBlock = magic;
        // Melee removal is fixed on and only ranged and magic vary; for example, (true, false)
        // removes melee or ranged blocks.
        meleeBlock = true;
        rangedBlock = ranged;
    }

    @Override
    public String getDescription() {
        String desc;
        // Each branch matches one combination of the three flags; if all three are false, the
        // placeholder text is used.
        if (meleeBlock && rangedBlock && magicBlock) {
            desc = "Removes a Block from enemy.";
        } else if (meleeBlock && !rangedBlock && magicBlock) {
            desc = "Removes a Melee or Magic Block from enemy.";
        } else if (!meleeBlock && rangedBlock && magicBlock) {
            desc = "Removes a Magic or Ranged Block from enemy.";
        } else if (meleeBlock && rangedBlock && !magicBlock) {
            desc = "Removes a Melee or Ranged Block from enemy.";
        } else if (meleeBlock && !rangedBlock && !magicBlock) {
            desc = "Removes a Melee Block from enemy.";
        } else if (!meleeBlock && rangedBlock && !magicBlock) {
            desc = "Removes a Ranged Block from enemy.";
        } else if (!meleeBlock && !rangedBlock && magicBlock) {
            desc = "Removes a Magic Block from enemy.";
        } else {
            desc = "[MISSING_DESCRIPTION]";
        }
        return desc;
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant firstSide, Combatant secondSide, CombatLog log) {
        // Scans the target's overturners in list order, so the first qualifying block is the one
        // removed.
        for (Overturner o : secondSide.getOverturners()) {
            boolean testForMeleeBlock = o.isMeleeBlock() && meleeBlock;
            boolean testForMagicBlock = o.isMagicBlock() && magicBlock;
            boolean testForRangedBlock = o.isRangedBlock() && rangedBlock;
            // A block of an enabled kind that is not removable is skipped, and the scan moves on
            // to the next overturner.
            if ((testForMeleeBlock || testForMagicBlock || testForRangedBlock) && o.isRemovable()) {
                // returns right away, so removing during iteration is safe
                secondSide.removeOverturner(o, log);
                return "Block removed.";
            }
        }
        // Reached when the target has no removable block of an enabled kind.
        return null;
    }

}
