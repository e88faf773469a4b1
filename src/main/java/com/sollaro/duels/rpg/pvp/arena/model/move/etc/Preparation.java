/*
 * A preparation-type combat move that also records an off-hand type string; the name-only
 * constructor uses id -1, and the no-argument one does not set a move type.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import chat.MoveType;
import annotation.Exposed;

/**
 * DTO
 */
public final class  Preparation extends CombatMove {
    @Exposed String offHandType;

    public Preparation(String name) {
        super(-1, name);
        this.setMoveType(MoveType.preparation);
    }

    public Preparation(int id, String name) {
        super(id, name);
        this.setMoveType(MoveType.preparation);
    }
    public Preparation(){}

    public Preparation(Preparation preparation) {
        super(preparation);
        // Copying keeps the off-hand type along with whatever CombatMove copies.
        this.offHandType = preparation.getOffHandType();
    }

    @Exposed
    public String getOffHandType() {
        return offHandType;
    }

    public void setOffHandType(String offHandType) {
        this.offHandType = offHandType;
    }
}
