/*
 * Sign tile that is also an Entity: it can be tapped, does not block and holds no content; its
 * icon and label come from the Entity fields, and it carries an optional text field.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public final class WarningSignCell extends Entity implements Cell
{
	public String text;

	public WarningSignCell(int icon, String name, String description, String text)
	{
		super(icon, name, description);
		this.text = text;
	}

	/**
	 * Leaves text null.
	 */
	public WarningSignCell(int icon, String name, String description)
	{
		super(icon, name, description);
	}

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return getIcon(); }
	@Override public boolean isBlocking() { return false; }
	@Override public Object getContent(Player player, ArrayList board) { return null; }
	@Override public String getAccessibilityLabel() { return "Warning Sign: "+getName(); }
	/**
	 * Returns the Entity icon unchanged.
	 */
	@Override public int getIcon() { return super.getIcon(); }
}
