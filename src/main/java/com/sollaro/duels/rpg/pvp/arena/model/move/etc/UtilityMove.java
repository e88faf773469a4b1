/*
 * A combat move of utility type; the name-only constructor uses id -1, and the no-argument one
 * does not set a move type.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import chat.MoveType;

/**
 * DTO
 */
public final class UtilityMove extends CombatMove {
    public UtilityMove(){
    }

    public UtilityMove(int id, String name) {
        super(id, name);
        this.setMoveType(MoveType.utility);
    }
    public UtilityMove(String name){
        super(-1,name);
        this.setMoveType(MoveType.utility);
    }

    public UtilityMove(UtilityMove utilityMove){
        super(utilityMove);
    }
}
