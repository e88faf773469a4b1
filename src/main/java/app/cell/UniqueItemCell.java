/*
 * Tile offering a one-of-a-kind item: while the player holds no copy anywhere and the board has
 * none, the icon and content show the item, and otherwise they show a fallback. The one-argument
 * constructor sets the fallback to scaling gold coins. The no-argument constructor leaves both
 * fields null, so they must be set before any icon or content call.
 */
package app.cell;

import android.content.Context;

import app.items.ItemCatalog2;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

public final class UniqueItemCell implements Cell
{
	public ItemAbs item;
	public ItemAbs fallbackItem;

	public UniqueItemCell() { }
	public UniqueItemCell(ItemAbs item) { this.item = item; this.fallbackItem = ItemCatalog2.createScalingGoldCoins(); }

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board)
	{
		ItemAbs item = this.item;
		return isAvailable(player, item, board) ? item.getIcon() : fallbackItem.getIcon();
	}
	@Override public boolean isBlocking() { return false; }
	@Override
	public Object getContent(Player player, ArrayList board)
	{
		ItemAbs item = this.item;
		return isAvailable(player, item, board) ? item : fallbackItem;
	}
	@Override public String getAccessibilityLabel() { return "Unique Item"; }

	// True only while the player holds no copy of the item anywhere
	public static boolean isAvailable(Player player, ItemAbs item, ArrayList board)
	{
		if (item instanceof Eatable)
		{
			Eatable eatable = (Eatable) item;
			// An eatable tied to a variable pair counts as taken once the player has that
			// variable, even if no copy is held.
			if (eatable.getVariablePair() != null && player.hasVariable(eatable.getVariablePair().first, eatable.getVariablePair().second))
			{
				return false;
			}
		}
		boolean notInBuyback = !player.getBuyback().contains(item);
		boolean notEquipped = !player.isEquipped(item);
		boolean notOwnedByPlayer = !player.hasItem(item);
		boolean notInMailbox = !player.hasItemInMailbox(item);
		// The board list is searched with contains, so the item's equals decides what counts as a
		// copy.
		boolean notOnBoard = !board.contains(item);
		return notInBuyback && notEquipped && notOwnedByPlayer && notInMailbox && notOnBoard;
	}
}
