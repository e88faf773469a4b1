/*
 * Pairs an amount with a currency entity; icon and name come from that currency, and
 * toHumanReadable gives "250x Gold" for 250 of GOLD.
 */
package com.sollaro.duels.rpg.pvp.arena.model.entities;

public final class Price {

    int value;
    Entity currencyType;

    public Price(Entity currencyType, int value) {
        this.currencyType = currencyType;
        this.value = value;
    }

    public int getIcon() {
        return currencyType.getIcon();
    }

    public String getName() {
        return currencyType.getName();
    }

    public String toHumanReadable() {
        return value + "x " + currencyType.getDisplayName();
    }

    public Entity getType() {
        return currencyType;
    }

    public int getValue() {
        return value;
    }

    public void increasePrice(int i) {
        // Adds i to the amount; a negative i lowers it.
        value += i;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
