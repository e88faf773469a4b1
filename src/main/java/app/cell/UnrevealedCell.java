/*
 * Hidden tile: it can be tapped and it blocks, it is always drawn with the unrevealed-field
 * drawable, and it has no content.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public final class UnrevealedCell implements Cell
{
	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return R.drawable.unrevaled_field; }
	@Override public boolean isBlocking() { return true; }
	@Override public Object getContent(Player player, ArrayList board) { return null; }
	@Override public String getAccessibilityLabel() { return "Unrevealed"; }
}
