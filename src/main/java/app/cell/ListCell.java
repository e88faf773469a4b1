/*
 * Tappable tile holding a list of content, with a fixed icon and label; blocking is a mutable flag
 * that defaults to false, so callers can turn the tile into an obstacle.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public final class ListCell implements Cell
{
	public final int icon;
	public final String label;
	public final ArrayList content;
	/**
	 * Read directly by isBlocking, so a change takes effect at once.
	 */
	public boolean blocking = false;
	public int count = 1;

	public ListCell(int icon, String label, ArrayList content)
	{
		this.icon = icon;
		this.label = label;
		this.content = content;
	}

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return icon; }
	@Override public boolean isBlocking() { return blocking; }
	@Override public Object getContent(Player player, ArrayList board) { return content; }
	@Override public String getAccessibilityLabel() { return label; }

	public boolean visible = false;
	public boolean enabled = true;
}
