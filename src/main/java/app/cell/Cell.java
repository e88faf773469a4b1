/*
 * Contract each board tile meets: whether it can be tapped, the icon to draw, whether it blocks,
 * what it holds and its spoken label.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public interface Cell
{
	boolean isInteractive();
	int resolveIcon(Context context, Player player, ArrayList board);
	boolean isBlocking();
	Object getContent(Player player, ArrayList board);
	String getAccessibilityLabel();
}
