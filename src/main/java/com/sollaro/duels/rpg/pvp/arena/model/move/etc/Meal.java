/*
 * A combat move whose only added behaviour is fixing its move type to meal.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import chat.MoveType;

/**
 * DTO
 */
public final class Meal extends CombatMove {

    public Meal(int id, String name) {
        super(id, name);
        this.setMoveType(MoveType.meal);
    }

    public Meal(Meal meal){super(meal);}
}
