/*
 * Links an overturner to the combatant who owns it and, optionally, to the move that applies it.
 * It works out how many turns the overturner lasts once the owner's bonuses are added. Subclasses
 * override getOvSourceText to turn that count into display lines.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.ovsource;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

public abstract class AbstractOverturnSource implements OverturnSource{

    /**
     * The owner whose extra-turn bonuses lengthen the effect; when null, the overturner's own turn
     * count is used unchanged.
     */
    Combatant pvpChara;
    /**
     * Null for sources built without a move, so getMove can return null.
     */
    CombatMove move;
    Overturner overturner;

    public AbstractOverturnSource(Combatant pvpChara, CombatMove move, Overturner overturner) {
        this.pvpChara = pvpChara;
        this.move = move;
        this.overturner = overturner;
    }

    @Override
    public CombatMove getMove() {
        return move;
    }

    @Override
    public ArrayList<String> getOvSourceText() {
        return null;
    }

    /**
     * Starts from the overturner's own turn count and adds one owner bonus for each effect flag it
     * has set. The flags are checked separately, so an overturner that is both burning and venom
     * gets both bonuses. Example: 3 turns, burning, owner extra burning turns 2, gives 5.
     */
    public int getFinalTurnsForOv(){

        //Előre meghatározott köröket kap
        int finalTurnsForEffect = overturner.getTurnsLeft();

        //Ha a tulajdonostól függ (vagyis nem null a pvpChara)
        if(pvpChara != null){
            if(overturner.isBurning()){
                finalTurnsForEffect += pvpChara.getExtraBurningTurns();
            }

            if(overturner.isUnconscious()){
                finalTurnsForEffect += pvpChara.getExtraUnconsciousTurns();
            }

            if(overturner.isFreezing()){
                finalTurnsForEffect += pvpChara.getExtraFreezingTurns();
            }

            if(overturner.isHealing()){
                finalTurnsForEffect += pvpChara.getExtraHealingTurns();
            }

            if(overturner.isVenom()){
                finalTurnsForEffect += pvpChara.getExtraVenomTurns();
            }


            if(overturner.isWound()){
                finalTurnsForEffect += pvpChara.getExtraWoundTurns();
            }

            if(overturner.isShapeshift()){
                finalTurnsForEffect += pvpChara.getExtraShapeshiftTurns();
            }

        }

        return finalTurnsForEffect;
    }

    @Override
    public Combatant getPVPChara() {
        return pvpChara;
    }

    @Override
    public Overturner getOverturner() {
        return overturner;
    }
}
