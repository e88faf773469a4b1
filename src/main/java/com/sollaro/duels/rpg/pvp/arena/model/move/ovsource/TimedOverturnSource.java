/*
 * Builds duration lines for an overturner with a fixed lifetime, adding a flat turn modifier on
 * top of the owner's bonuses.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.ovsource;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import logging.LogTags;

import java.util.ArrayList;

public final class TimedOverturnSource extends AbstractOverturnSource{

    /**
     * Added after the owner's bonuses; it stays 0 when the two-argument constructor is used.
     */
    int turnsModifier;

    public TimedOverturnSource(Combatant pvpChara, Overturner overturner, int turnsModifier) {
        super(pvpChara, null, overturner);
        this.turnsModifier = turnsModifier;
    }

    public TimedOverturnSource(Combatant pvpChara, Overturner overturner) {
        super(pvpChara, null, overturner);
    }

    @Override
    public ArrayList<String> getOvSourceText() {

        if(overturner.isInfinite()){
            ArrayList<String> s = new ArrayList<>();
            s.add("Lasts for infinite turns");
            return s;
        }

        int finalTurnsForOv = getFinalTurnsForOv();
        // Example: 2 base turns, no bonuses and a modifier of -1 give 1, shown as "Lasts for 1
        // turn". Infinite overturners never reach this line, so the modifier does not apply to
        // them.
        finalTurnsForOv += turnsModifier;
        ArrayList<String> s = new ArrayList<>();
        s.add("Lasts for " + (finalTurnsForOv == 1 ? "1 turn" : LogTags.formatCount(finalTurnsForOv, " turns")));
        s.add(!overturner.isStackTurns() ? "Can't stack turns" : null);
        return s;

    }
}
