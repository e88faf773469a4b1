/*
 * Tile wrapping a trap Resource: the icon is the override when one is given and otherwise the
 * resource's own icon, and a negative resource quantity makes the tile block. The label compares
 * the resource with the game state's trap resource.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import app.ui.GameState;

import java.util.ArrayList;

public final class TrapCell implements Cell
{
	public final Resource trap;
	// -1 means the resource's own icon is used
	public final int iconOverride;

	/**
	 * Uses -1 so that resolveIcon falls back to trap.getIcon().
	 */
	public TrapCell(Resource trap) { this.iconOverride = -1; this.trap = trap; }
	public TrapCell(Resource trap, int iconOverride) { this.trap = trap; this.iconOverride = iconOverride; }

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return iconOverride != -1 ? iconOverride : trap.getIcon(); }
	/**
	 * For example, quantity -2 blocks, while quantity 0 does not.
	 */
	@Override public boolean isBlocking() { return trap.getQuantity() < 0; }
	@Override public Object getContent(Player player, ArrayList board) { return trap; }
	@Override public String getAccessibilityLabel()
	{
		Resource trapResource = GameState.getTrapResource();
		if (trap.equals(trapResource))
		{
			if (trap.getQuantity() < 0) return "Trap "+(trap.getQuantity() - 1);
			else return trap.getName();
		}
		else
		{
			return trap.getName();
		}
	}
}
