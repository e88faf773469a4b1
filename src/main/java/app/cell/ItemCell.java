/*
 * Tappable, non-blocking tile wrapping a single item; its icon, content and label all come from
 * that item.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

public final class ItemCell implements Cell
{
	public final ItemAbs item;

	/**
	 * The item must be non-null, since the icon and label calls dereference it.
	 */
	public ItemCell(ItemAbs item) { this.item = item; }

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return item.getIcon(); }
	@Override public boolean isBlocking() { return false; }
	@Override public Object getContent(Player player, ArrayList board) { return item; }
	@Override public String getAccessibilityLabel() { return "Item: "+item.getDisplayName(); }
}
