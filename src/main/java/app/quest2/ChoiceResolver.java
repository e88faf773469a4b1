/*
 * Resolves a branching Choice by returning the follow-up groups stored on it.
 */
package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import java.util.List;

public final class ChoiceResolver
		implements
		OptionResolver
{

	public final int mode;

	public final Choice choice;



	public ChoiceResolver(
			Choice choice ,
			final int mode )
	{
		this.mode = mode;
		this.choice = choice;
	}



	@Override
	public final List< RequirementGroup > resolve(
			final AdventureActivity activity ,
			final Combatant player )
	{
		// Every mode, unknown ones included, returns the same list, which is null if the choice's
		// groups were never set.
		switch ( mode )
		{
			case 0:
			case 1:
			default:
				return choice.choices;
		}
	}
}
