/*
 * Builds the tooltip lines for an overturner that a successful preparation applies to its caster,
 * with the owner's turn bonuses included.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.ovsource;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import logging.LogTags;

import java.util.ArrayList;

public final class PreparationOverturnSource extends AbstractOverturnSource{

    public PreparationOverturnSource(Combatant pvpChara, Overturner overturner) {
        super(pvpChara, null, overturner);
    }

    @Override
    public ArrayList<String> getOvSourceText() {

        // Infinite overturners get only the header and an infinite-duration line, with no count or
        // stacking line.
        if(overturner.isInfinite()){
            ArrayList<String> s = new ArrayList<>();
            s.add("On successful Preparation casts:");
            s.add("Applies " + overturner.getDisplayName() + " for infinite turns");
            return s;
        }

        int finalTurnsForOv = getFinalTurnsForOv();
        ArrayList<String> s = new ArrayList<>();
        s.add("On successful Preparation casts:");
        s.add("Applies " + overturner.getDisplayName() + " on caster");
        // A count of exactly 1 reads "1 turn"; any other count, including 0, goes through
        // formatCount.
        s.add("Lasts " + (finalTurnsForOv == 1 ? "1 turn" : LogTags.formatCount(finalTurnsForOv, " turns")));
        // This entry is null when turns can stack, so in this path the list always has four
        // elements.
        s.add(!overturner.isStackTurns() ? "Can't stack turns" : null);
        return s;

    }
}
