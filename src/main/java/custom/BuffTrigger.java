/*
 * Buff trigger that, when run, applies a timed War Cry effect to the caster and returns the line
 * reported for it; turns and percent fill both the effect and the description text.
 */
package custom;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import moves.custom.CustomTrigger2;

/** War Cry's trigger: the caster's physical damage rises by the percent for the given turns. */
public final class BuffTrigger extends CustomTrigger2 {
    public final int turns;
    public final int percent;

    public BuffTrigger(int turns, int percent) {
        this.turns = turns;
        this.percent = percent;
    }

    @Override
    public String getDescription() {
        return "Increases physical damage by " + percent + "% for " + turns + " turns.";
    }

    @Override
    public String runCustomTrigger(CombatMove origin, Combatant source, Combatant opponent, CombatLog combatLog) {
        // The effect lasts for turns turns; with turns 3 and percent 20 the description reads
        // "Increases physical damage by 20% for 3 turns.", and the source is both caster and
        // target of the overturner.
        BenignMove buff = new BenignMove(R.drawable.war_cry, "War Cry", turns);
        buff.setPercentPhysicalDamagePlus(percent);
        source.applyOverturner(source, buff, combatLog, false);
        return source.getName() + "'s physical damage rises by " + percent + "%.";
    }
}
