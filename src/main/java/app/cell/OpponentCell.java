/*
 * Blocking, tappable tile holding a combatant: the icon is resolved from the combatant's portrait
 * using the context, the label is its name, and the content is the combatant itself; an optional
 * listener hub is kept as the reward.
 */
package app.cell;

import android.content.Context;

import app.callbacks2.ListenerHub;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

public final class OpponentCell implements Cell
{
	public final Combatant opponent;
	public ListenerHub reward;
	public boolean active;

	public OpponentCell(Combatant opponent) { this.opponent = opponent; }
	public OpponentCell(Combatant opponent, ListenerHub reward) { this.opponent = opponent; this.reward = reward; }
	/**
	 * Only this constructor sets active to true; the other two leave it false.
	 */
	public OpponentCell(Combatant opponent, int timeoutSeconds) { this.opponent = opponent; this.active = true; }

	@Override public boolean isInteractive() { return true; }
	@Override public int resolveIcon(Context context, Player player, ArrayList board) { return opponent.getIconFromStringPortrait(context); }
	@Override public boolean isBlocking() { return true; }
	@Override public Object getContent(Player player, ArrayList board) { return opponent; }
	@Override public String getAccessibilityLabel() { return opponent.getName(); }
}
