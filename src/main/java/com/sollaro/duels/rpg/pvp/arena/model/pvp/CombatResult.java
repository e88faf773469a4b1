/*
 * Holds the outcome of a finished combat: a win flag, the number of turns played and a Participant
 * snapshot for each side. It is built either empty and filled through setters, or all at once by
 * the four-argument constructor.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import java.io.Serializable;

public final class CombatResult implements Serializable {
    boolean win;
    int combatTurnsCount;
    Participant enemyParticipant;
    Participant ownerParticipant;

    public CombatResult() {
    }

    /**
     * Stores the arguments as given without checks, so null participants or a negative turn count
     * are kept unchanged.
     */
    public CombatResult(boolean win, int combatTurnsCount, Participant enemyParticipant, Participant ownerParticipant) {
        this.win = win;
        this.combatTurnsCount = combatTurnsCount;
        this.enemyParticipant = enemyParticipant;
        this.ownerParticipant = ownerParticipant;
    }

    public int getCombatTurnsCount() {
        return combatTurnsCount;
    }

    public void setCombatTurnsCount(int combatTurnsCount) {
        this.combatTurnsCount = combatTurnsCount;
    }

    public Participant getEnemyParticipant() {
        return enemyParticipant;
    }

    public void setEnemyParticipant(Participant enemyParticipant) {
        this.enemyParticipant = enemyParticipant;
    }

    public Participant getOwnerParticipant() {
        return ownerParticipant;
    }

    public void setOwnerParticipant(Participant ownerParticipant) {
        this.ownerParticipant = ownerParticipant;
    }

    public boolean isWin() {
        return win;
    }

    public void setWin(boolean win) {
        this.win = win;
    }
}
