/*
 * A plain floor tile: it shows a fixed icon, cannot be tapped, does not block and holds nothing.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public final class EmptyCell implements Cell
{
	public final int icon;

	public EmptyCell(int icon) { this.icon = icon; }

	@Override public boolean isInteractive() { return false; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return icon; }
	/**
	 * Differs from the wall tile only in not blocking and in its label.
	 */
	@Override public boolean isBlocking() { return false; }
	@Override public Object getContent(Player player, ArrayList board) { return null; }
	@Override public String getAccessibilityLabel() { return "Empty"; }
}
