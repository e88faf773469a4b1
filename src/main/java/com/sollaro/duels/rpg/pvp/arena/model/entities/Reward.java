/*
 * An entity carrying a message, a quality number, and lucky and jackpot flags for a found reward.
 */
package com.sollaro.duels.rpg.pvp.arena.model.entities;

public final class Reward extends Entity {

    int quality;
    String message;
    boolean isLuckyFound;
    boolean isJackpotFound;

    public Reward(int icon, String message) {
        // Sets icon and message only; the name stays null until setName, and getDisplayName then
        // returns null too.
        this.icon = icon;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isJackpotFound() {
        return isJackpotFound;
    }

    public boolean isLuckyFound() {
        return isLuckyFound;
    }

    public void setJackpotFound(boolean jackpotFound) {
        isJackpotFound = jackpotFound;
    }

    public void setLuckyFound(boolean luckyFound) {
        isLuckyFound = luckyFound;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
