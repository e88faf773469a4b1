/*
 * Tappable, non-blocking scouting tile whose content is the cross mark and whose icon is the cross
 * reveal drawable.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public final class ScoutingCell implements Cell
{
	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board)
	{
		// With the mark set to cross, the cross reveal icon is the one returned.
		CellMark mark = CellMark.CROSS;
		if (mark.equals(CellMark.CROSS)) return R.drawable.reveal_icon_cross;
		else if (mark.equals(CellMark.DIAGONAL)) return R.drawable.reveal_icon_diagonal;
		else return R.drawable.reveal_icon;
	}
	@Override public boolean isBlocking() { return false; }
	@Override public Object getContent(Player player, ArrayList board) { return CellMark.CROSS; }
	@Override public String getAccessibilityLabel() { return "Scouting zone"; }
}
