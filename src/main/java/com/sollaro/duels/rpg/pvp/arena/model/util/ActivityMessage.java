/*
 * A plain holder of one activity entry: a public no-argument constructor plus a getter and setter
 * per field, so a bean-style mapper can create it empty and fill type, message, triggering player
 * and timestamp by property name.
 */
package com.sollaro.duels.rpg.pvp.arena.model.util;

import app.skills.RecordTimestamp;

/**
 * A world event a player set off (its type, e.g. "adventure", and its message), as the global variables store it.
 */
public final class ActivityMessage {
    String type;
    String message;
    String triggeringPlayer;
    RecordTimestamp timestamp;

    public ActivityMessage() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTriggeringPlayer() {
        return triggeringPlayer;
    }

    public void setTriggeringPlayer(String triggeringPlayer) {
        this.triggeringPlayer = triggeringPlayer;
    }

    public RecordTimestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(RecordTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Prints type, message and player but leaves out the timestamp; an unset field prints as null.
     */
    @Override
    public String toString() {
        return "ActivityMessage{" + type + ", " + message + ", " + triggeringPlayer + "}";
    }
}
