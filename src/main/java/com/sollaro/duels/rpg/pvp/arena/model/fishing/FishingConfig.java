/*
 * Bundles five integer tuning values for fishing, set once in the constructor and read through
 * getters. Only speed has a setter, so it is the one value callers can change afterward. No value
 * is range-checked, so zero or negative numbers pass through unchanged.
 */
package com.sollaro.duels.rpg.pvp.arena.model.fishing;

public final class FishingConfig {

    int speed;
    int directionChangeChance;
    int directionChangeAfterTicks;
    int pointsNeededToCatch;
    int escapeSpeed;

    public FishingConfig(int speed, int directionChangeChance, int directionChangeAfterTicks, int pointsNeededToCatch, int escapeSpeed) {
        this.speed = speed;
        this.directionChangeChance = directionChangeChance;
        this.directionChangeAfterTicks = directionChangeAfterTicks;
        this.pointsNeededToCatch = pointsNeededToCatch;
        this.escapeSpeed = escapeSpeed;
    }

    public int getDirectionChangeAfterTicks() {
        return directionChangeAfterTicks;
    }

    public int getDirectionChangeChance() {
        return directionChangeChance;
    }

    public int getEscapeSpeed() {
        return escapeSpeed;
    }

    public int getPointsNeededToCatch() {
        return pointsNeededToCatch;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
