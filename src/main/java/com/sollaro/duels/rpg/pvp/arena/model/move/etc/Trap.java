/*
 * A trap move that keeps the list of move types able to trigger it. The copy constructor builds a
 * fresh list, so copies can gain triggers independently, while the getter and setter hand over the
 * live list itself.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import java.util.ArrayList;

import chat.MoveType;

/**
 * DTO
 */
public final class Trap extends CombatMove {
    /**
     * Starts empty; adding the same move type twice keeps both entries.
     */
    ArrayList<MoveType> triggeringMoveTypes = new ArrayList<>();

    public Trap(){}

    public Trap(Trap trap) {
        super(trap);

        triggeringMoveTypes = new ArrayList<>();
        triggeringMoveTypes.addAll(trap.triggeringMoveTypes);
    }

    public void addTriggeringMoveType(MoveType moveType){
        triggeringMoveTypes.add(moveType);
    }

    @Override
    public String toString() {
        return this.getName() +", hash: "+ hashCode()
                + ", triggeringMoveTypes=" + triggeringMoveTypes;
    }

    public Trap(int id, String name) {
        super(id, name);
        this.setMoveType(MoveType.trap);
    }

    public ArrayList<MoveType> getTriggeringMoveTypes() {
        return triggeringMoveTypes;
    }

    public void setTriggeringMoveTypes(ArrayList<MoveType> triggeringMoveTypes) {
        this.triggeringMoveTypes = triggeringMoveTypes;
    }
}
