package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import java.util.List;

/**
 * Produces the quest groups that follow once an option is picked; null means the option adds none.
 */
public interface OptionResolver
{

	List< RequirementGroup > resolve(
			final AdventureActivity activity ,
			final Combatant player );

}
