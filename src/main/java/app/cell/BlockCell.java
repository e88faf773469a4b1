/*
 * A fixed wall tile: it shows the icon given at construction, cannot be tapped, blocks the board
 * and carries no content.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public final class BlockCell implements Cell
{
	public final int icon;

	public BlockCell(int icon) { this.icon = icon; }

	@Override public boolean isInteractive() { return false; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return icon; }
	/**
	 * Reported as blocking, unlike the otherwise identical empty tile.
	 */
	@Override public boolean isBlocking() { return true; }
	@Override public Object getContent(Player player, ArrayList board) { return null; }
	@Override public String getAccessibilityLabel() { return "Block"; }
}
