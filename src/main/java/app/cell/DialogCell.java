/*
 * A tappable, non-blocking tile that is also an Entity, built with a fixed shrine icon, name and
 * story text, so its icon and label come from that Entity data rather than from fields of its own.
 */
package app.cell;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

public final class DialogCell extends Entity implements Cell
{
	/**
	 * Starts empty, and this class never adds to it.
	 */
	public ArrayList<Entity> messages = new ArrayList<Entity>();
	public long timeoutSeconds = 60;
	public String extra;

	public DialogCell()
	{
		super(R.drawable.dragon_shrine, "Dragon Shrine", "You have defeated the Memory of Varmythius who left no corpse behind at all. Maybe it was nothing but just a game in your mind. "+
				"The time has come to summon and challenge his vile descendants in new adventures.");
	}

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return getIcon(); }
	@Override public boolean isBlocking() { return false; }
	@Override public Object getContent(Player player, ArrayList board) { return null; }
	/**
	 * With the name from the constructor this reads "Dialog: Dragon Shrine".
	 */
	@Override public String getAccessibilityLabel() { return "Dialog: "+getName(); }
	/**
	 * Returns the Entity icon unchanged.
	 */
	@Override public int getIcon() { return super.getIcon(); }
}
