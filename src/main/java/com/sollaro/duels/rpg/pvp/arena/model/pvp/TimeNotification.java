/*
 * Pairs an account identifier with a timestamp in a serializable holder with getters, setters and
 * a readable toString.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import app.skills.RecordTimestamp;

import java.io.Serializable;

public final class TimeNotification implements Serializable {

    RecordTimestamp timestamp;

    String accountId;

    public RecordTimestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(RecordTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Prints accountId inside single quotes, so a null id appears as 'null'.
     */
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
