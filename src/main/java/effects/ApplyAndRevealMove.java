/*
 * Implements a move skill that strips a Stealth from the enemy and then applies a fixed harmful
 * effect to it. The reveal is reported in the combat text only when a Stealth was actually
 * removed.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import logging.LogTags;

public final class ApplyAndRevealMove extends MoveSkill {

    public final Overturner effect;

    public ApplyAndRevealMove(HarmfulMove effect) {
        this.effect = effect;
    }

    @Override
    public String getDescription() {
        StringBuilder commandBuilder = new StringBuilder();
        commandBuilder.append("Applies ");
        return LogTags.appendOverturnerName(effect, commandBuilder, ".<br>Also reveals Stealth.");
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant self, Combatant enemy, CombatLog log) {
        Overturner stealth = enemy.getAnyStealth();
        boolean result = enemy.removeOverturner(stealth, log);
        // The effect is applied whether or not the Stealth removal succeeded. Only the returned
        // message depends on that result, and null means nothing is reported.
        enemy.applyOverturner(self, effect, log, true);

        if (result) {
            return enemy.getName() + " have been revealed.";
        } else {
            return null;
        }
    }
}
