/*
 * Stores one stat as a damage type with a raw value and a level, and exposes the value scaled to
 * that level through DamageCalculator. Identity depends on the type's name alone, so a set or map
 * key keeps at most one entry per type name.
 */
package com.sollaro.duels.rpg.pvp.arena.model.stat;

import java.io.Serializable;

import chat.DamageType;

import combat.DamageCalculator;

public final class StatValue implements Serializable {

    DamageType statType;

    /**
     * Starts at 1; the two-argument constructor leaves it there, and only the copy constructor and
     * setLevel change it.
     */
    int level = 1;
    int value;

    public StatValue(DamageType statType, int value) {
        this.value = value;
        this.statType = statType;
    }

    /**
     * Equality compares only the type names, so two entries with different values or levels still
     * count as equal. hashCode is derived from the type name to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StatValue) {
            return ((StatValue) obj).getStatType().getName().equals(getStatType().getName());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getStatType().getName().hashCode();
    }

    public DamageType getStatType() {
        return statType;
    }

    /**
     * Passes the raw value and current level to DamageCalculator.scaleToLevel; the stored value is
     * not modified here.
     */
    public int getValue_ScaleToLevel() {
        return DamageCalculator.scaleToLevel(value, level);
    }

    public void setStatType(DamageType statType) {
        this.statType = statType;
    }

    @Override
    public String toString() {
        return "(" + statType.getName() + ", " + value + ")";
    }

    /**
     * Copies the level as well, unlike the two-argument constructor, which resets it to 1.
     */
    public StatValue(StatValue another) {
        this.value = another.value;
        this.statType = another.statType;
        this.level = another.level;
    }

    public int getLevel() {
        return level;
    }

    public int getValue() {
        return value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
