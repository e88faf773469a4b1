/*
 * Single-method callback through which an ItemAbs and an int slot index are passed to whoever
 * waits for an item choice.
 */
package app.item;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public interface ItemCallback {
    void onItemChosen(ItemAbs item, int slotIndex);
}
