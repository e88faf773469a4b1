/*
 * A combat move fixed to the special move type; when built without an id it takes -1.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import chat.MoveType;

/**
 * DTO
 */
public final class SpecialMove extends CombatMove {

    public SpecialMove(int id, String name) {
        super(id, name);
        this.setMoveType(MoveType.special);
    }

    public SpecialMove(String name) {
        super(-1, name);
        this.setMoveType(MoveType.special);
    }

    public SpecialMove(SpecialMove specialMove){
        super(specialMove);
    }

}
