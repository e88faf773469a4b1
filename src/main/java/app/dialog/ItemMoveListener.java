/*
 * Callback reporting that an item in a list moved from one index to another.
 */
package app.dialog;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

public interface ItemMoveListener
{
	void onItemMoved(ArrayList<ItemAbs> src, int from, int to);
}
