/*
 * Holds a player's PvP standing: win and defeat counts, an Elo rating and the match history, in a
 * Serializable form.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import java.io.Serializable;
import java.util.ArrayList;

public final class PvpRecord implements Serializable {

    int wins;
    int defeats;
    /**
     * A new record starts at 1600 Elo; setElo accepts any value without checks.
     */
    int elo = 1600;
    ArrayList<CombatResult> pvpMatchHistory;

    public PvpRecord() {
        // Starts as an empty list, so the getter returns a list until setPvpMatchHistory replaces
        // it.
        pvpMatchHistory = new ArrayList<>();
    }

    public int getDefeats() {
        return defeats;
    }

    public int getElo() {
        return elo;
    }

    public ArrayList<CombatResult> getPvpMatchHistory() {
        return pvpMatchHistory;
    }

    public int getWins() {
        return wins;
    }

    /**
     * Adds one to the count only; Elo is changed separately through setElo.
     */
    public void increaseDefeats(){
        defeats++;
    }

    public void increaseWins(){
        wins++;
    }

    public void setDefeats(int defeats) {
        this.defeats = defeats;
    }

    public void setElo(int elo) {
        this.elo = elo;
    }

    public void setPvpMatchHistory(ArrayList<CombatResult> pvpMatchHistory) {
        this.pvpMatchHistory = pvpMatchHistory;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }
}
