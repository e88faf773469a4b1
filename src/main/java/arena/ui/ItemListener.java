/*
 * Callback with one method that receives an ItemAbs.
 */
package arena.ui;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public interface ItemListener {

    void onItemChanged(ItemAbs item);

}
