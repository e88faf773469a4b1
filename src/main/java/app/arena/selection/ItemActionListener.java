/*
 * Callback a host implements to show the details of one item.
 */
package app.arena.selection;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public interface ItemActionListener {
    void showDetails(ItemAbs item, int nat);
}
