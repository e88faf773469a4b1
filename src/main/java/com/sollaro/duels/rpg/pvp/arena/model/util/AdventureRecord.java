package com.sollaro.duels.rpg.pvp.arena.model.util;

/**
 * The best stage a character reached in an adventure, one document in the adventure's records collection.
 */
public final class AdventureRecord extends StageRecord {
    String adventure;
    String adventureIcon;

    /**
     * Kept for Firestore's toObject; the fields arrive through the setters here and in
     * StageRecord.
     */
    public AdventureRecord() {
    }

    public String getAdventure() {
        return adventure;
    }

    public void setAdventure(String adventure) {
        this.adventure = adventure;
    }

    public String getAdventureIcon() {
        return adventureIcon;
    }

    public void setAdventureIcon(String adventureIcon) {
        this.adventureIcon = adventureIcon;
    }

    @Override
    public String toString() {
        // Reads StageRecord's package-private fields directly, which works because both classes
        // share a package.
        return "AdventureRecord{" + triggeringPlayer + ", " + adventure + ", stage " + stage + ", id " + documentId + "}";
    }
}
