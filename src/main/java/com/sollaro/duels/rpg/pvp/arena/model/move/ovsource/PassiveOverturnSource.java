/*
 * An overturner source with no move. Passing null to the base class makes getMove return null.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.ovsource;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

public final class PassiveOverturnSource extends AbstractOverturnSource{

    public PassiveOverturnSource(Combatant pvpChara, Overturner overturner) {
        super(pvpChara, null, overturner);
    }

    /**
     * A passive source has no description and returns null.
     */
    @Override
    public ArrayList<String> getOvSourceText() {
        return null;
    }

}
