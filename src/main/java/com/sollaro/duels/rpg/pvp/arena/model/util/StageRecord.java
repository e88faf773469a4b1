/*
 * Shared fields and accessors of the stage records, to which AdventureRecord and EnemyRecord each
 * add a name and an icon. The class is abstract with no abstract methods, so only subclasses are
 * built, through the implicit no-argument constructor their own empty constructors call.
 * Implementing Serializable here makes every subclass serializable as well.
 */
package com.sollaro.duels.rpg.pvp.arena.model.util;

import java.io.Serializable;
import app.skills.RecordTimestamp;

/**
 * The best stage a character reached, one document in a records collection: what the adventure
 * and enemy records share.
 */
public abstract class StageRecord implements Serializable {
    /**
     * Package-private rather than private so the subclasses' toString methods in this package can
     * read triggeringPlayer, stage and documentId directly.
     */
    RecordTimestamp timestamp;
    /**
     * Neither documentId nor playerId is derived from the other here; each is set only through its
     * own setter.
     */
    String documentId;
    String playerId;
    String triggeringPlayer;
    String triggeringPlayerFirstClass;
    String triggeringPlayerSecondClass;
    String triggeringPlayerIcon;
    /**
     * An int, so a record read before setStage reports stage 0.
     */
    int stage;

    public RecordTimestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(RecordTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getTriggeringPlayer() {
        return triggeringPlayer;
    }

    public void setTriggeringPlayer(String triggeringPlayer) {
        this.triggeringPlayer = triggeringPlayer;
    }

    public String getTriggeringPlayerFirstClass() {
        return triggeringPlayerFirstClass;
    }

    public void setTriggeringPlayerFirstClass(String triggeringPlayerFirstClass) {
        this.triggeringPlayerFirstClass = triggeringPlayerFirstClass;
    }

    public String getTriggeringPlayerSecondClass() {
        return triggeringPlayerSecondClass;
    }

    public void setTriggeringPlayerSecondClass(String triggeringPlayerSecondClass) {
        this.triggeringPlayerSecondClass = triggeringPlayerSecondClass;
    }

    public String getTriggeringPlayerIcon() {
        return triggeringPlayerIcon;
    }

    public void setTriggeringPlayerIcon(String triggeringPlayerIcon) {
        this.triggeringPlayerIcon = triggeringPlayerIcon;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
