/*
 * An entity that can carry a traded item, whose name and quantity feed its hash code.
 */
package com.sollaro.duels.rpg.pvp.arena.model.entities;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public final class TradeEntity extends Entity {

    ItemAbs tradedItem;

    public TradeEntity(int icon, String name) {
        super(icon, name);
    }

    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode();
        if (tradedItem != null) {
            int itemHashCode = tradedItem.getName().hashCode();
            // The item's name hash is weighted by its quantity: quantity 3 adds three times that
            // hash, quantity 0 adds nothing, and overflow wraps around.
            hashCode += (itemHashCode * tradedItem.getQuantity());
        }

        return hashCode;
    }

    public TradeEntity(int icon, String name, ItemAbs tradedItem) {
        super(icon, name);
        this.tradedItem = tradedItem;
    }

    public ItemAbs getTradedItem() {
        return tradedItem;
    }

    public void setTradedItem(ItemAbs tradedItem) {
        this.tradedItem = tradedItem;
    }
}
