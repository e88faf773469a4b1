package com.sollaro.duels.rpg.pvp.arena.model.item;

/**
 * A valuable found on the map: it does nothing but fetch its price at a merchant.
 */
public final class TreasureItem extends Collectible {

    public TreasureItem(int id, String name, int price) {
        super(id, name);
        // The price is the only value this constructor sets beyond Collectible's.
        setPrice(price);
    }

    public TreasureItem(TreasureItem treasureItem) {
        // Adds no fields, so copying is left wholly to Collectible.
        super(treasureItem);
    }
}
