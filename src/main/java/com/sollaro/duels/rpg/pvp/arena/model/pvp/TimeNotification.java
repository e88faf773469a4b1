package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import app.skills.o_2;

import java.io.Serializable;

/**
 * Serializable pairing of an account id with a timestamp. Both fields stay null until their
 * setters are called.
 */
public final class TimeNotification implements Serializable {

    o_2 timestamp;

    String accountId;

    public o_2 getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(o_2 timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "TimeNotification{" +
                "timestamp=" + timestamp +
                ", accountId='" + accountId + '\'' +
                '}';
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
