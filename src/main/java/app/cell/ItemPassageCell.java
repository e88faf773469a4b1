/*
 * A passage tile that is also an Entity: its icon and label come from the Entity fields set at
 * construction, and its content is the collectible item it was given.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

public final class ItemPassageCell extends Entity implements Cell
{
	public final ItemAbs item;
	public final ItemAbs fallbackItem;

	/**
	 * The item must be a Collectible here, though it is stored as a general item.
	 */
	public ItemPassageCell(int icon, String name, String description, Collectible item, ItemAbs fallbackItem)
	{
		super(icon, name, description);
		this.item = item;
		this.fallbackItem = fallbackItem;
	}

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return getIcon(); }
	@Override public boolean isBlocking() { return false; }
	@Override public Object getContent(Player player, ArrayList board) { return item; }
	/**
	 * The label is "Passage: " followed by the Entity name.
	 */
	@Override public String getAccessibilityLabel() { return "Passage: "+getName(); }
}
