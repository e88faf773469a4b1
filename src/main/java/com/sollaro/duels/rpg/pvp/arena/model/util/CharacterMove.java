/*
 * A mutable holder of one hardest-hit entry. The empty constructor leaves every string null and
 * damage 0 for a mapper to fill through the setters, while the full constructor sets all seven
 * fields at once.
 */
package com.sollaro.duels.rpg.pvp.arena.model.util;

/**
 * A player's hardest hit: who dealt it, with which move, and the move's attack details.
 */
public final class CharacterMove {
    String playerName;
    String icon;
    /**
     * An int, so an entry whose damage was never set reads as 0 rather than null.
     */
    int damage;
    /**
     * firstClazz and secondClazz are kept as plain strings, with no check against any fixed set of
     * values.
     */
    String firstClazz;
    String secondClazz;
    String moveName;
    String attackInformation;

    public CharacterMove() {
    }

    /**
     * Six of the seven parameters are Strings, with damage third; the compiler cannot catch two
     * string arguments swapped, so callers must keep this exact order.
     */
    public CharacterMove(String playerName, String icon, int damage, String firstClazz, String secondClazz,
                         String moveName, String attackInformation) {
        this.playerName = playerName;
        this.icon = icon;
        this.damage = damage;
        this.firstClazz = firstClazz;
        this.secondClazz = secondClazz;
        this.moveName = moveName;
        this.attackInformation = attackInformation;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public String getFirstClazz() {
        return firstClazz;
    }

    public void setFirstClazz(String firstClazz) {
        this.firstClazz = firstClazz;
    }

    public String getSecondClazz() {
        return secondClazz;
    }

    public void setSecondClazz(String secondClazz) {
        this.secondClazz = secondClazz;
    }

    public String getMoveName() {
        return moveName;
    }

    public void setMoveName(String moveName) {
        this.moveName = moveName;
    }

    public String getAttackInformation() {
        return attackInformation;
    }

    public void setAttackInformation(String attackInformation) {
        this.attackInformation = attackInformation;
    }
}
