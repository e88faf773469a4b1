/*
 * A combat move of consumable type, built with stealth removal switched off; setCustomTrigger only
 * defers to CombatMove.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import chat.MoveType;

/**
 * DTO
 */
public final class Consumable extends CombatMove {

    public Consumable(int id, String name) {
        super(id, name);
        this.setMoveType(MoveType.consumable);

        this.setRemovesStealth(false);
    }

    public Consumable(Consumable consumable) {
        super(consumable);
    }

    @Override
    public void setCustomTrigger(MoveSkill moveSkill) {
        super.setCustomTrigger(moveSkill);
    }
}
