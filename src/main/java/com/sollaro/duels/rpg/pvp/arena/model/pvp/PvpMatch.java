/*
 * Holds one PvP match entry: the combatant it shows, a record object, an identifier and a
 * timestamp, all read and replaced through plain accessors.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import app.skills.RecordTimestamp;

import java.io.Serializable;

public final class PvpMatch implements Serializable {

    String documentId;

    PvpRecord matchHistoryHolders;

    Combatant pvpChara;

    RecordTimestamp timestamp;

    /**
     * Starting with an empty PvpRecord keeps getMatchHistoryHolders non-null unless a caller
     * passes null to its setter.
     */
    public PvpMatch() {
        this.matchHistoryHolders = new PvpRecord();
    }

    public RecordTimestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(RecordTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Requires pvpChara to be set first, or this throws NullPointerException; the output looks
     * like "Name [first|second]".
     */
    @Override
    public String toString() {
        return pvpChara.getName() + " [" + pvpChara.getClazzFirst() + "|" + pvpChara.getClazzSecond() + "]";
    }

    public String getDocumentId() {
        return documentId;
    }

    public PvpRecord getMatchHistoryHolders() {
        return matchHistoryHolders;
    }

    public Combatant getPvpChara() {
        return pvpChara;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setMatchHistoryHolders(PvpRecord matchHistoryHolders) {
        this.matchHistoryHolders = matchHistoryHolders;
    }

    public void setPvpChara(Combatant pvpChara) {
        this.pvpChara = pvpChara;
    }
}
