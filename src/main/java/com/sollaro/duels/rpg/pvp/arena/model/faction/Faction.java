/*
 * Holds one faction's data as an Entity. The id and name go to the superclass, and the display
 * name and description are set through its setters. The art id, default reputation, GUI-hidden
 * flag and per-kill reputation map are kept here. Only the default reputation and the hidden flag
 * have setters. The map is stored as the reference passed in, so edits made through
 * getReputationChangeOnKilling change this faction's map.
 */
package com.sollaro.duels.rpg.pvp.arena.model.faction;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import java.util.HashMap;

public final class Faction extends Entity {

    int defaultFactionReputation = 0;
    int backgroundArt;
    boolean hiddenEverywhereFromGUI;
    /**
     * Map from a string key to an integer reputation change; the code here only stores it and
     * returns it.
     */
    HashMap<String, Integer> reputationChangeOnKilling;

    public Faction(int id, int backgroundArt, String name, String displayName, String description, HashMap<String, Integer> reputationChangeOnKilling, boolean hiddenEverywhereFromGUI, int defaultFactionReputation) {
        super(id, name);
        this.backgroundArt = backgroundArt;
        setDisplayName(displayName);
        setDescription(description);

        this.defaultFactionReputation = defaultFactionReputation;
        this.hiddenEverywhereFromGUI = hiddenEverywhereFromGUI;
        this.reputationChangeOnKilling = reputationChangeOnKilling;
    }

    public int getBackgroundArt() {
        return backgroundArt;
    }

    public int getDefaultFactionReputation() {
        return defaultFactionReputation;
    }

    public HashMap<String, Integer> getReputationChangeOnKilling() {
        return reputationChangeOnKilling;
    }

    public boolean isHiddenEverywhereFromGUI() {
        return hiddenEverywhereFromGUI;
    }

    public void setDefaultFactionReputation(int defaultFactionReputation) {
        this.defaultFactionReputation = defaultFactionReputation;
    }

    public void setHiddenEverywhereFromGUI(boolean hiddenEverywhereFromGUI) {
        this.hiddenEverywhereFromGUI = hiddenEverywhereFromGUI;
    }
}
