/*
 * Passage tile that is also an Entity and carries a trap Resource as its content; it blocks only
 * while locked, and its icon and label come from the Entity fields.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;

import java.util.ArrayList;

public final class TrapPassageCell extends Entity implements Cell
{
	public final Resource trap;
	/**
	 * Read directly by isBlocking, and the four-argument constructor leaves it false.
	 */
	public boolean locked = false;

	public TrapPassageCell(int icon, String name, String description, Resource trap, boolean locked)
	{
		super(icon, name, description);
		this.trap = trap;
		this.locked = locked;
	}

	/**
	 * Here the trap comes before the name and description, unlike in the other constructor, and
	 * locked stays false.
	 */
	public TrapPassageCell(int icon, Resource trap, String name, String description)
	{
		super(icon, name, description);
		this.trap = trap;
	}

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return getIcon(); }
	@Override public boolean isBlocking() { return locked; }
	@Override public Object getContent(Player player, ArrayList board) { return trap; }
	@Override public String getAccessibilityLabel() { return "Passage: "+getName(); }
}
