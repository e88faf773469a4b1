/*
 * Captures one hit on a tyrant as a flat snapshot of the attacker's name, icon, two class names
 * and id, plus the damage dealt and its timestamp. Tyrant sums these damages for its remaining
 * health, sorts them for rankings, and matches playerDocumentId against a Player's document id to
 * find a player's entries.
 */
package com.sollaro.duels.rpg.pvp.arena.model.tyrant;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import app.skills.RecordTimestamp;

import java.io.Serializable;

public final class DamageRecord implements Serializable {

    String playerName;

    String icon;

    String firstClazz;

    String secondClazz;

    String playerDocumentId;

    int damage;

    RecordTimestamp timestamp;

    /**
     * Leaves every field null or zero; callers fill it in through the setters.
     */
    public DamageRecord() {

    }

    public RecordTimestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(RecordTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Shows only name and damage, for example "(name, 250)".
     */
    @Override
    public String toString() {
        return "(" + playerName + ", " + damage + ")";
    }

    /**
     * Copies the combatant's values at construction, so later changes to that combatant do not
     * show up here; playerDocumentId comes from getCharacterId.
     */
    public DamageRecord(Combatant combatant, int damage, RecordTimestamp timestamp) {
        this.playerName = combatant.getName();
        this.icon = combatant.getIcon();
        this.firstClazz = combatant.getClazzFirst();
        this.secondClazz = combatant.getClazzSecond();
        this.playerDocumentId = combatant.getCharacterId();
        this.damage = damage;
        this.timestamp = timestamp;
    }

    public int getDamage() {
        return damage;
    }

    public String getFirstClazz() {
        return firstClazz;
    }

    public String getIcon() {
        return icon;
    }

    public String getPlayerDocumentId() {
        return playerDocumentId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getSecondClazz() {
        return secondClazz;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public void setFirstClazz(String firstClazz) {
        this.firstClazz = firstClazz;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPlayerDocumentId(String playerDocumentId) {
        this.playerDocumentId = playerDocumentId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setSecondClazz(String secondClazz) {
        this.secondClazz = secondClazz;
    }
}
