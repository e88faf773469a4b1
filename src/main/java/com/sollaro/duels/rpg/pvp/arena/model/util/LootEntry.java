package com.sollaro.duels.rpg.pvp.arena.model.util;

/**
 * One tile of a sliding-tile picture (a chest's tili-toli puzzle). The icon name ends in the
 * tile's number, e.g. "fresco_summer_12", which is how the solved order is checked.
 */
public final class LootEntry {

    private final String iconStr;

    public LootEntry(String iconStr) {
        this.iconStr = iconStr;
    }

    public LootEntry(LootEntry other) {
        // Sharing the string is enough: the field is final and String is immutable.
        this.iconStr = other.iconStr;
    }

    /** The drawable name of the tile's piece of the picture. */
    public String getIconStr() {
        // The solved-order check reads the number from this name's end, so the suffix must stay.
        return iconStr;
    }
}
