package com.sollaro.duels.rpg.pvp.arena.model.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A tile puzzle on an item: its title and its tiles in their current order (a square grid, read
 * row by row); the puzzle is solved when the tiles' numbers run up in order.
 */
public final class ArenaTileGroup {

    String name;
    ArrayList<LootEntry> tiles = new ArrayList<>();

    /**
     * For deserialization; tiles then starts as an empty list.
     */
    public ArenaTileGroup() {
    }

    public ArenaTileGroup(String name, List<LootEntry> tiles) {
        this.name = name;
        // A copy, so later changes to the caller's list do not reorder the puzzle.
        this.tiles = new ArrayList<>(tiles);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The live list is returned, so reordering it moves the tiles.
     */
    public ArrayList<LootEntry> getTiles() {
        return tiles;
    }

    public void setTiles(ArrayList<LootEntry> tiles) {
        this.tiles = tiles;
    }
}
