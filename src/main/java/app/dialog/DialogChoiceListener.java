/*
 * Callback through which an ArenaDialog reports a chosen Overturner, passing the dialog along with
 * it.
 */
package app.dialog;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

public interface DialogChoiceListener
{
	public abstract void onChoice(ArenaDialog dialog, Overturner item);

}
