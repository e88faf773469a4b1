/*
 * Experience reward tile. The static factory uses the player's level to decide between placing
 * experience, tagged with an enemy size and a cell level, and placing a gold item tile instead.
 */
package app.cell;

import android.content.Context;

import app.items.ItemCatalog2;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import game.layers.EnemySize;

import java.util.ArrayList;

public final class ExperienceCell implements Cell
{
	public int level;
	public EnemySize source;

	// Players too far above the cell level, or at level 25 and beyond, get gold instead of experience
	public static Cell createForLevel(Player player, EnemySize enemySize, int cellLevel)
	{
		// For cell level 10, a level-13 player gets experience and a level-14 player gets gold; a
		// player at level 25 or above gets gold at any cell level.
		if (player.getLevel() <= cellLevel + 3 && player.getLevel() < 25)
		{
			ExperienceCell cell = new ExperienceCell();
			cell.source = enemySize;
			cell.level = cellLevel;
			return cell;
		}
		return new ItemCell(ItemCatalog2.createFewGoldCoins());
	}

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return R.drawable.xp_icon_3; }
	@Override public boolean isBlocking() { return false; }
	/**
	 * The content is the enemy size, not the level.
	 */
	@Override public Object getContent(Player player, ArrayList board) { return source; }
	@Override public String getAccessibilityLabel() { return "Experience"; }
}
