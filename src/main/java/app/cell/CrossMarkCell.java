/*
 * A tappable, non-blocking tile that always reports the cross mark as its content, with an icon
 * and spoken label fixed at construction.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public final class CrossMarkCell implements Cell
{
	public final int icon;
	public final String label;

	public CrossMarkCell(int icon, String label) { this.icon = icon; this.label = label; }

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return icon; }
	@Override public boolean isBlocking() { return false; }
	/**
	 * The content is the cross mark whatever the player or board.
	 */
	@Override public Object getContent(Player player, ArrayList board) { return CellMark.CROSS; }
	@Override public String getAccessibilityLabel() { return label; }
}
