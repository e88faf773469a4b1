/*
 * Holds the state of a two-team match: both team lists, a turn counter, the name of the team whose
 * turn it is, the combat logs, a timestamp and a document id. changeTurn alternates thisTurnTeam
 * between "team1" and "team2". isTeam1Turn and isTeam2Turn read that same string, so all three
 * depend on it holding one of the two exact names. Combat logs can only be added after
 * clearPVPCombatLogs or another assignment has given the room a list.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import app.skills.RecordTimestamp;

import java.io.Serializable;
import java.util.ArrayList;

public final class PvpRoom implements Serializable {

    /**
     * Starts at 1 and changes only through setTurnCount; changeTurn does not advance it.
     */
    int turnCount = 1;
    String name = "Room name";
    ArrayList<Combatant> team1 = new ArrayList<>();
    ArrayList<Combatant> team2 = new ArrayList<>();
    /**
     * Starts as "team2", so team2 acts first unless setThisTurnTeam assigns another value.
     */
    String thisTurnTeam = "team2";
    RecordTimestamp timestamp;
    /**
     * Null on a new room. clearPVPCombatLogs assigns an empty list, and calling addPvpCombatLog
     * before any assignment throws NullPointerException.
     */
    ArrayList<CombatLog> pvpCombatLogs;
    String documentId;

    public PvpRoom() {
    }

    /**
     * Flips between the two names, for example team2 to team1 and back to team2; a null
     * thisTurnTeam throws NullPointerException at the first equals call.
     */
    public void changeTurn() {
        if (thisTurnTeam.equals("team2")) {
            thisTurnTeam = "team1";
        }
        else if (thisTurnTeam.equals("team1")) {
            thisTurnTeam = "team2";
        }
        else
            new RuntimeException("Illegal team in thisTurnTeam = " + thisTurnTeam);

    }

    public void addPvpCombatLog(CombatLog combatLog) {
        pvpCombatLogs.add(combatLog);
    }

    /**
     * Replaces the list rather than emptying it, so a list obtained earlier from getPvpCombatLogs
     * keeps its old entries.
     */
    public void clearPVPCombatLogs() {
        pvpCombatLogs = new ArrayList<>();
    }

    public ArrayList<CombatLog> getPvpCombatLogs() {
        return pvpCombatLogs;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * For any value of thisTurnTeam other than the two names, both isTeam1Turn and isTeam2Turn
     * return false.
     */
    @ua.Exclude
    public boolean isTeam1Turn() {
        return thisTurnTeam.equals("team1");
    }
    @ua.Exclude
    public boolean isTeam2Turn() {
        return thisTurnTeam.equals("team2");
    }

    public RecordTimestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(RecordTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Each combatant's own toString is placed on a separate line beneath its team's label.
        StringBuilder team1Builder = new StringBuilder();
        StringBuilder team2Builder = new StringBuilder();
        for (Combatant c  : team1) {
            team1Builder.append(c.toString() + "\n");
        }
        for (Combatant c  : team2) {
            team2Builder.append(c.toString() + "\n");
        }
        return "PVPRoom{" +
                ", documentId='" + documentId + '\'' +
                ", name='" + name + '\'' +
                ", team1=\n" + team1Builder +
                ", team2=\n" + team2Builder +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTurnCount() {
        return turnCount;
    }

    public void setTurnCount(int turnCount) {
        this.turnCount = turnCount;
    }

    public ArrayList<Combatant> getTeam1() {
        return team1;
    }

    public void setTeam1(ArrayList<Combatant> team1) {
        this.team1 = team1;
    }

    public ArrayList<Combatant> getTeam2() {
        return team2;
    }

    public void setTeam2(ArrayList<Combatant> team2) {
        this.team2 = team2;
    }

    public String getThisTurnTeam() {
        return thisTurnTeam;
    }

    public void setThisTurnTeam(String thisTurnTeam) {
        this.thisTurnTeam = thisTurnTeam;
    }
}
