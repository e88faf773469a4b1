/*
 * Describes where an overturner comes from: the overturner itself, the move behind it, the owning
 * combatant and its display lines.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.ovsource;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

public interface OverturnSource {

    Overturner getOverturner();
    CombatMove getMove();
    Combatant getPVPChara();
    ArrayList<String> getOvSourceText();

}
